// Stands in for the ads SDK's internal type SignalFactories.
package unnamed;

public class SignalFactories { public static final SignalFactories SIGNALS = new SignalFactories(); }
