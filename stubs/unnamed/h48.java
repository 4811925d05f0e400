// Stands in for the ads SDK's internal type h48.
package unnamed;

public class h48 { public h48(Object... a) {} }
