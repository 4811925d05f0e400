// Stands in for the ads SDK's internal type o38.
package unnamed;

public class o38 { public o38(Object... a) {} }
