// Stands in for the ads SDK's internal type ResultUtils.
package unnamed.adgraph;

public class ResultUtils { public static final ResultUtils INSTANCE = new ResultUtils(); }
