// Stands in for the ads SDK's internal type u37.
package unnamed;

public class u37 { public u37(Object... a) {} }
