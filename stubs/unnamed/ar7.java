// Stands in for the ads SDK's internal type ar7.
package unnamed;

public class ar7 {}
