// Stands in for the ads SDK's internal type StorageModule.
package unnamed;

public class StorageModule {}
