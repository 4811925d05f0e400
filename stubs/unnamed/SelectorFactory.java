// Stands in for the ads SDK's internal type SelectorFactory.
package unnamed;

public class SelectorFactory { public SelectorFactory(Object... a) {} }
