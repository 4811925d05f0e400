// Stands in for the ads SDK's internal type a16.
package unnamed;

public class a16 {}
