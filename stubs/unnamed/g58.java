// Stands in for the ads SDK's internal type g58.
package unnamed;

public class g58 { public g58(Object... a) {} }
