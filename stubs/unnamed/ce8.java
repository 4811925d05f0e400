// Stands in for the ads SDK's internal type ce8.
package unnamed;

public class ce8 { public ce8(Object... a) {} }
