// Stands in for the ads SDK's internal type Option.
package unnamed;

public class Option { public Option(Object... a) {} }
