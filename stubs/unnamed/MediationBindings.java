// Stands in for the ads SDK's internal type MediationBindings.
package unnamed;

public class MediationBindings { public static final MediationBindings DEFAULT = new MediationBindings(); }
