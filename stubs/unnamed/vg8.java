// Stands in for the ads SDK's internal type vg8.
package unnamed;

public class vg8 {}
