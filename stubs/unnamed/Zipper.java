// Stands in for the ads SDK's internal type Zipper.
package unnamed;

public class Zipper { public Zipper(Object... a) {} }
