// Stands in for the ads SDK's internal type SignalParser.
package unnamed;

public class SignalParser { public static final SignalParser INSTANCE = new SignalParser(); }
