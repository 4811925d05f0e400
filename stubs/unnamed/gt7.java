// Stands in for the ads SDK's internal type gt7.
package unnamed;

public class gt7 { public gt7(Object... a) {} }
