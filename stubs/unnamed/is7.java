// Stands in for the ads SDK's internal type is7.
package unnamed;

public class is7 { public is7(Object... a) {} }
