// Stands in for the ads SDK's internal type QuadFactory.
package unnamed;

public class QuadFactory { public QuadFactory(Object... a) {} }
