// Stands in for the ads SDK's internal type v87.
package unnamed;

public class v87 { public v87(Object... a) {} }
