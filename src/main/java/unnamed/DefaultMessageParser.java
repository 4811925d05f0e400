package unnamed;

/**
 * Parser that builds messages from their type's default instance (q59).
 */
public final class DefaultMessageParser extends q59 implements MessageParser {
}
