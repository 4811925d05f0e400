package unnamed;

/**
 * Builder of a MessageBase (uz6).
 */
public final class MessageBuilder extends uz6 {
    public MessageBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
