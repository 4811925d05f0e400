// Stands in for the ads SDK's internal type Wrapper.
package unnamed;

public class Wrapper { public Wrapper(Object... a) {} }
