// Stands in for the ads SDK's internal type StageKey (the map key of its signal and renderer bindings).
package unnamed;

public enum StageKey { SIGNALS, RENDERER }
