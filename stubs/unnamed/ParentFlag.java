// Stands in for the ads SDK's internal type ParentFlag.
package unnamed;

public class ParentFlag {}
