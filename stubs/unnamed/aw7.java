// Stands in for the ads SDK's internal type aw7.
package unnamed;

public class aw7 { public xh8 b; }
