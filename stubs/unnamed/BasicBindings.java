// Stands in for the ads SDK's internal type BasicBindings.
package unnamed;

public class BasicBindings { public static final BasicBindings INSTANCE = new BasicBindings(); }
