// Stands in for the ads SDK's internal type cd3.
package unnamed.adgraph;

public class cd3 { public static final cd3 n = new cd3(); }
