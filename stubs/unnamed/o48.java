// Stands in for the ads SDK's internal type o48.
package unnamed;

public class o48 { public o48(Object... a) {} }
