/*
 * Defines a protobuf-lite message with no accessors of its own; the protobuf runtime drives it
 * through dynamicMethod, asking by MethodToInvoke for the default instance, a new instance, a
 * builder, the parser or the message schema. One default instance is created and registered when
 * the class loads, and builders and the parser are both seeded from it.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ProtoMessage extends GeneratedMessageLite<ProtoMessage, MessageBuilder<ProtoMessage>>
{
    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile Parser<ProtoMessage> PARSER;
    private int bitField0_;
    private int bitField1_;
    
    static {
        // Registering during class initialization makes the default instance findable by class
        // before any build or parse runs.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE = new ProtoMessage());
    }

    @Override
    public final Object dynamicMethod( final MethodToInvoke method, final Object arg0, final Object arg1 ) {
        switch ( method ) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialized, so the SET case has nothing to store
                // and returns null.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] array = {"", "", FieldVerifier.DEFAULT};
                return newMessageInfo( ProtoMessage.DEFAULT_INSTANCE, "", array );
            }
            case NEW_MUTABLE_INSTANCE: {
                return new ProtoMessage();
            }
            case NEW_BUILDER: {
                return new MessageBuilder<>( ProtoMessage.DEFAULT_INSTANCE );
            }
            case GET_DEFAULT_INSTANCE: {
                return ProtoMessage.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily create the shared parser with double-checked locking.
                Parser<ProtoMessage> parser;
                // PARSER is volatile so the unlocked read sees a fully built parser; the second
                // check inside the lock stops two threads from each installing their own.
                if ( ( parser = ProtoMessage.PARSER ) == null ) {
                    synchronized ( ProtoMessage.class ) {
                        if ( ( parser = ProtoMessage.PARSER ) == null ) {
                            parser = new DefaultInstanceBasedParser<>( ProtoMessage.DEFAULT_INSTANCE );
                            ProtoMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Any MethodToInvoke not listed reaches Throws.unsupported(); null is returned
                // only if that call comes back.
                Throws.unsupported();
                return null;
            }
        }
    }
}
