// Stands in for the ads SDK's internal type tj6.
package unnamed;

public class tj6 { public static final tj6 i_2 = new tj6(); }
