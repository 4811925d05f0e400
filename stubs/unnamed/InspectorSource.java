// Stands in for the ads SDK's internal type InspectorSource.
package unnamed;

public class InspectorSource {}
