// Stands in for the ads SDK's internal type ResultFactory.
package unnamed;

public class ResultFactory { public ResultFactory(Object... a) {} }
