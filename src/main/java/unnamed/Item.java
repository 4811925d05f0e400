package unnamed;

/** A CameraX use case, with its session configuration (CoroutineTask 17 and 25). */
public final class Item {
    public final Candidate spec;

    public Item(Candidate spec) {
        this.spec = spec;
    }
}
