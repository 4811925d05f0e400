package unnamed;

/**
 * Shared value read by ComposeHostFragment (wo5.a).
 */
public final class s54 {
}
