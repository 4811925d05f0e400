// Stands in for the ads SDK's internal type x27.
package unnamed;

public class x27 { public x27(Object... a) {} }
