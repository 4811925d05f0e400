// Stands in for the ads SDK's internal type ClockBindings.
package unnamed;

public class ClockBindings { public static final ClockBindings DEFAULT = new ClockBindings(); }
