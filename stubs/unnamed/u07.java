// Stands in for the ads SDK's internal type u07.
package unnamed;

public class u07 { public u07(Object... a) {} }
