package unnamed;

/** Follows the work of another tracker; reset once that work is no longer listed (CoroutineTask 15). */
public abstract class Tracker2 {
    public final Tracker source;

    protected Tracker2(Tracker source) {
        this.source = source;
    }

    public abstract void reset();
}
