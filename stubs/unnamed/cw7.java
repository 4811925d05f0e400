// Stands in for the ads SDK's internal type cw7.
package unnamed;

public class cw7 { public cw7(Object... a) {} }
