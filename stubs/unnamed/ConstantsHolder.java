// Stands in for the ads SDK's internal type ConstantsHolder.
package unnamed;

public class ConstantsHolder { public static final SimpleFactory holderFactory = new SimpleFactory(); }
