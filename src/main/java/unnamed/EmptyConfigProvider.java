package unnamed;

public final class EmptyConfigProvider implements Event
{
    public static final EmptyConfigProvider INSTANCE;
    
    static {
        INSTANCE = new EmptyConfigProvider();
    }
    
    @Override
    public final ConfigContext getConfig() {
        return EmptyConfigContext.INSTANCE;
    }
}
