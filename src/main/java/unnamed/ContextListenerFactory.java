package unnamed;

/** Another name of {@link ActivityInitListener}. */
public final class ContextListenerFactory extends ActivityInitListener {
    public ContextListenerFactory(Object activity, int kind) {
        super(activity, kind);
    }
}
