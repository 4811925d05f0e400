package unnamed;

/**
 * Schema of a MessageBase (v69).
 */
public final class MessageSchema extends v69 {
    public MessageSchema(MessageBase defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
