// Stands in for the ads SDK's internal type Pairer.
package unnamed;

public class Pairer { public Pairer(Object... a) {} }
