// Stands in for the ads SDK's internal type uq7.
package unnamed;

public class uq7 {}
