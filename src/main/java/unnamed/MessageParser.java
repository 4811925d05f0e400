package unnamed;

/**
 * Parser of a message type (r69).
 */
public interface MessageParser extends r69 {
}
