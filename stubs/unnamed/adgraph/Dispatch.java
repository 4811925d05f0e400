// Stands in for the ads SDK's internal type Dispatch.
package unnamed.adgraph;

public class Dispatch { public static final Dispatch INSTANCE = new Dispatch(); }
