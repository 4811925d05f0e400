// Stands in for the ads SDK's internal type em6.
package unnamed;

public class em6 { public static final em6 h = new em6(); }
