// Stands in for the ads SDK's internal type jg8.
package unnamed;

public class jg8 {}
