// Stands in for the ads SDK's internal type FeatureFactories.
package unnamed;

public class FeatureFactories { public static final ConstantFactory FEATURE_FLAGS = new ConstantFactory(); }
