// Stands in for the ads SDK's internal type ConsentFactories.
package unnamed;

public class ConsentFactories { public static final ConsentFactories PRIVACY_CONSENT = new ConsentFactories(); }
