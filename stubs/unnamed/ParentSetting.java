// Stands in for the ads SDK's internal type ParentSetting.
package unnamed;

public class ParentSetting {}
