package unnamed;

public final class ConfigMessage extends MessageBase
{
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private int counter;
    private boolean flag;
    private int intField;
    
    static {
        MessageBase.registerDefault(ConfigMessage.class, DEFAULT_INSTANCE = new ConfigMessage());
    }
    
    // Answers the message runtime's requests, selected by the method's ordinal.
    @Override
    public final Object dynamicMethod(final MessageMethod method, final MessageBase other) {
        switch (method.ordinal()) {
            default: {
                Throws.unsupported();
                return null;
            }
            case 6: {
                MessageParser parser;
                if ((parser = ConfigMessage.PARSER) == null) {
                    synchronized (ConfigMessage.class) {
                        parser = ConfigMessage.PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            ConfigMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return ConfigMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(ConfigMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ConfigMessage();
            }
            case 2: {
                final FieldVerifier verifier = FieldVerifier.DEFAULT;
                return new MessageSchema(ConfigMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", verifier, "", "", verifier });
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
