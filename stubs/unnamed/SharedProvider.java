// Stands in for the ads SDK's internal type SharedProvider.
package unnamed;

public class SharedProvider {}
