// Stands in for the ads SDK's internal type dw7.
package unnamed;

public class dw7 { public dw7(Object... a) {} }
