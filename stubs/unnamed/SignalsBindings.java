// Stands in for the ads SDK's internal type SignalsBindings.
package unnamed;

public class SignalsBindings { public static final SignalsBindings DEFAULT = new SignalsBindings(); }
