// Stands in for the ads SDK's internal type Gatekeeper.
package unnamed;

public class Gatekeeper { public static final Gatekeeper INSTANCE = new Gatekeeper(); }
