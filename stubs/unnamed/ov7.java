// Stands in for the ads SDK's internal type ov7.
package unnamed;

public class ov7 { public ov7(Object... a) {} }
