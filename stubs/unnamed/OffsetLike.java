// Stands in for the ads SDK's internal type OffsetLike.
package unnamed;

public class OffsetLike { public static final OffsetLike INSTANCE = new OffsetLike(); }
