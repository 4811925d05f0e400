// Stands in for the ads SDK's internal type u68.
package unnamed;

public class u68 { public u68(Object... a) {} }
