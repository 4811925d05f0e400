// Stands in for the ads SDK's internal type ComponentKey (the map key of its signal and renderer bindings).
package unnamed;

public enum ComponentKey { SIGNALS, RENDERER }
