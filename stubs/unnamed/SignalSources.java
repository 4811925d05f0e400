// Stands in for the ads SDK's internal type SignalSources.
package unnamed;

public class SignalSources { public static final SignalSources DEVICE_SIGNALS = new SignalSources(); }
