// Stands in for the ads SDK's internal type PrivacyBindings.
package unnamed;

public class PrivacyBindings { public static final PrivacyBindings DEFAULT = new PrivacyBindings(); }
