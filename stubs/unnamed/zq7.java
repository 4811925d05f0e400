// Stands in for the ads SDK's internal type zq7.
package unnamed;

public class zq7 {}
