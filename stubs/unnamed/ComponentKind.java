// Stands in for the ads SDK's internal type ComponentKind (the map key of its signal and renderer bindings).
package unnamed;

public enum ComponentKind { SIGNALS, RENDERER }
