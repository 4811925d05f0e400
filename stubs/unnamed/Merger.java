// Stands in for the ads SDK's internal type Merger.
package unnamed;

public class Merger { public Merger(Object... a) {} }
