// Stands in for the ads SDK's internal type xv6.
package unnamed;

public class xv6 { public xv6(Object... a) {} }
