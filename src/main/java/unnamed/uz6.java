package unnamed;

/**
 * Builder of a message, started from its default instance.
 */
public class uz6 {
    public final s59 defaultInstance;

    public uz6(s59 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
