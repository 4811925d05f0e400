// Stands in for the ads SDK's internal type e18.
package unnamed;

public class e18 { public e18(Object... a) {} }
