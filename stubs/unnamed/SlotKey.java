// Stands in for the ads SDK's internal type SlotKey (the map key of its signal and renderer bindings).
package unnamed;

public enum SlotKey { SIGNALS, RENDERER }
