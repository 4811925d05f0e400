// Stands in for the ads SDK's internal type kx7.
package unnamed;

public class kx7 { public static final kx7 j = new kx7(); }
