// Stands in for the ads SDK's internal type hw7.
package unnamed;

public class hw7 { public hw7(Object... a) {} }
