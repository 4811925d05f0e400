// Stands in for the ads SDK's internal type xd8.
package unnamed;

public class xd8 { public xd8(Object... a) {} }
