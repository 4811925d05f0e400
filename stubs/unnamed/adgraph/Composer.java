// Stands in for the ads SDK's internal type Composer.
package unnamed.adgraph;

public class Composer { public Composer(Object... a) {} }
