// Stands in for the ads SDK's internal type StorageFactory.
package unnamed;

public class StorageFactory { public StorageFactory(Object... a) {} }
