package unnamed;

/**
 * Parser of a message type.
 */
public interface r69 {
}
