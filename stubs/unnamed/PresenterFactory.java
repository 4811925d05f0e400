// Stands in for the ads SDK's internal type PresenterFactory.
package unnamed;

public class PresenterFactory { public PresenterFactory(Object... a) {} }
