// Stands in for the ads SDK's internal type ConsentPolicy.
package unnamed;

public class ConsentPolicy { public static final ConsentPolicy DEFAULT_POLICY = new ConsentPolicy(); }
