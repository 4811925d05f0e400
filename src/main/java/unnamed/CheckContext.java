package unnamed;

/**
 * Argument or result type of PairChecker.
 */
public interface CheckContext {
}
