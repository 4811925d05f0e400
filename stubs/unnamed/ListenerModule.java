// Stands in for the ads SDK's internal type ListenerModule.
package unnamed;

public class ListenerModule {}
