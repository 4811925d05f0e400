// Stands in for the ads SDK's internal type a97.
package unnamed;

public class a97 { public a97(Object... a) {} }
