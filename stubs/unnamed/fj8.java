// Stands in for the ads SDK's internal type fj8 (the map key of its signal and renderer bindings).
package unnamed;

public enum fj8 { SIGNALS, RENDERER }
