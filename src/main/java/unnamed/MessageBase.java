package unnamed;

/**
 * A generated message (s59) whose register and dynamic methods are named registerDefault and
 * dynamicMethod.
 */
public abstract class MessageBase extends s59 {
    public static void registerDefault(Class<?> messageClass, MessageBase defaultInstance) {
        q(messageClass, defaultInstance);
    }

    public abstract Object dynamicMethod(MessageMethod method, MessageBase other);

    @Override
    public final Object u(r59 method, s59 argument) {
        return dynamicMethod(MessageMethod.values()[method.ordinal()], (MessageBase) argument);
    }
}
