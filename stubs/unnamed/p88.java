// Stands in for the ads SDK's internal type p88.
package unnamed;

public class p88 { public p88(Object... a) {} }
