// Stands in for the ads SDK's internal type ParentConfig.
package unnamed;

public class ParentConfig extends ConfigBinding {}
