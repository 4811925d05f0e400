// Stands in for the ads SDK's internal type ry7.
package unnamed;

public class ry7 { public og8 o; }
