package unnamed;

/**
 * Result of a measure pass (LayoutScope.layout).
 */
public interface LayoutResult {
}
