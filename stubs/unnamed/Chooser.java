// Stands in for the ads SDK's internal type Chooser.
package unnamed;

public class Chooser { public Chooser(Object... a) {} }
