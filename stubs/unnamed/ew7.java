// Stands in for the ads SDK's internal type ew7.
package unnamed;

public class ew7 { public ew7(Object... a) {} }
