// Stands in for the ads SDK's internal type SimpleFactory.
package unnamed;

public class SimpleFactory { public SimpleFactory(Object... a) {} }
