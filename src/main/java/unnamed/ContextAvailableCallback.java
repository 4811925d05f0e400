package unnamed;

/** Another name of {@link ActivityInitListener}. */
public final class ContextAvailableCallback extends ActivityInitListener {
    public ContextAvailableCallback(Object activity, int kind) {
        super(activity, kind);
    }
}
