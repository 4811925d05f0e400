// Stands in for the ads SDK's internal type o28.
package unnamed;

public class o28 { public o28(Object... a) {} }
