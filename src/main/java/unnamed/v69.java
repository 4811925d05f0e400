package unnamed;

/**
 * Schema of a message: its default instance, its info string and its field objects.
 */
public class v69 {
    public final s59 defaultInstance;
    public final String info;
    public final Object[] objects;

    public v69(s59 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
