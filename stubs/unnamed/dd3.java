// Stands in for the ads SDK's internal type dd3.
package unnamed;

public class dd3 { public static final dd3 g = new dd3(); }
