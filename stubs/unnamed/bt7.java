// Stands in for the ads SDK's internal type bt7.
package unnamed;

public class bt7 { public bt7(Object... a) {} }
