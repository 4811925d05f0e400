// Stands in for the ads SDK's internal type ll7.
package unnamed;

public class ll7 { public ll7(Object... a) {} }
