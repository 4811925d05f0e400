package unnamed;

public final class ProtoMessage extends s59
{
    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile r69 PARSER;
    private int bitField0_;
    private int bitField1_;
    
    static {
        s59.q(ProtoMessage.class, DEFAULT_INSTANCE = new ProtoMessage());
    }

    @Override
    public final Object u( final r59 method, final s59 argument ) {
        switch ( method.ordinal() ) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] array = {"", "", FieldVerifier.DEFAULT};
                final ProtoMessage defaultInstance = ProtoMessage.DEFAULT_INSTANCE;
                return new v69( defaultInstance, "", array );
            }
            case 3: {
                return new ProtoMessage();
            }
            case 4: {
                return new uz6( ProtoMessage.DEFAULT_INSTANCE );
            }
            case 5: {
                return ProtoMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // Lazily create the shared parser with double-checked locking.
                r69 parser;
                if ( ( parser = ProtoMessage.PARSER ) == null ) {
                    synchronized ( ProtoMessage.class ) {
                        if ( ( parser = ProtoMessage.PARSER ) == null ) {
                            parser = new q59();
                            ProtoMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                Throws.unsupported();
                return null;
            }
        }
    }
}
