// Stands in for the ads SDK's internal type ca8.
package unnamed;

public class ca8 { public ca8(Object... a) {} }
