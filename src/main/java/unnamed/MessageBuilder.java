/*
 * Concrete protobuf-lite builder for message type M; the constructor passes M's default instance
 * to GeneratedMessageLite.Builder, which is the base the builder starts from.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of a message, started from its default instance.
 */
public final class MessageBuilder<M extends GeneratedMessageLite<M, MessageBuilder<M>>>
        extends GeneratedMessageLite.Builder<M, MessageBuilder<M>> {
    public MessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }
}
