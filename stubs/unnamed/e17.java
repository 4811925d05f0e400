// Stands in for the ads SDK's internal type e17.
package unnamed;

public class e17 { public e17(Object... a) {} }
