// Stands in for the ads SDK's internal type ParentBridge.
package unnamed;

public class ParentBridge {}
