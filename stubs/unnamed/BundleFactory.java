// Stands in for the ads SDK's internal type BundleFactory.
package unnamed;

public class BundleFactory { public BundleFactory(Object... a) {} }
