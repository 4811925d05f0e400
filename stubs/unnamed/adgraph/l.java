// Stands in for the ads SDK's internal type l.
package unnamed.adgraph;

public class l { public static final l l_2 = new l(); }
