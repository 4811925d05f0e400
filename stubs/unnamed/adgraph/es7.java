// Stands in for the ads SDK's internal type es7.
package unnamed.adgraph;

public class es7 { public static final es7 f = new es7(); }
