// Stands in for the ads SDK's internal type TriadFactory.
package unnamed;

public class TriadFactory { public TriadFactory(Object... a) {} }
