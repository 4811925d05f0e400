/*
 * Declares a protobuf-lite message; the protobuf runtime calls dynamicMethod to get its parser,
 * default instance, builders and field layout. The default instance is created and registered once
 * when the class loads. The parser is built lazily from that default instance on the first request
 * and then shared.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ConfigMessage extends GeneratedMessageLite<ConfigMessage, MessageBuilder<ConfigMessage>>
{
    private static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published by one thread under the class lock is fully visible to
     * threads that read it without locking.
     */
    private static volatile Parser<ConfigMessage> PARSER;
    private int bitField0;
    private int counter;
    private boolean flag;
    private int intField;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE = new ConfigMessage());
    }
    
    // Answers the message runtime's requests.
    @Override
    public final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            default: {
                Throws.unsupported();
                return null;
            }
            case GET_PARSER: {
                Parser<ConfigMessage> parser;
                // Double-checked locking: the unlocked read is the fast path, and the second read
                // inside the lock stops two racing threads from each building a parser.
                if ((parser = ConfigMessage.PARSER) == null) {
                    synchronized (ConfigMessage.class) {
                        parser = ConfigMessage.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(ConfigMessage.DEFAULT_INSTANCE);
                            ConfigMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return ConfigMessage.DEFAULT_INSTANCE;
            }
            case NEW_BUILDER: {
                return new MessageBuilder<>(ConfigMessage.DEFAULT_INSTANCE);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new ConfigMessage();
            }
            case BUILD_MESSAGE_INFO: {
                final FieldVerifier verifier = FieldVerifier.DEFAULT;
                // Describes the fields to the runtime from the default instance, an info string
                // and an object array in which the default field verifier appears twice.
                return newMessageInfo(ConfigMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", verifier, "", "", verifier });
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Every instance reports itself as initialized, so the SET case above has nothing
                // to store.
                return (byte)1;
            }
        }
    }
}
