// Stands in for the ads SDK's internal type OwnerSink.
package unnamed;

public class OwnerSink {}
