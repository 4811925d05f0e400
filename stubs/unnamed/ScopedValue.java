// Stands in for the ads SDK's internal type ScopedValue.
package unnamed;

public class ScopedValue {}
