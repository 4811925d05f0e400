// Stands in for the ads SDK's internal type j18.
package unnamed;

public class j18 { public j18(Object... a) {} }
