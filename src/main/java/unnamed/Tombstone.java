/*
 * Singleton marker; the private constructor allows no other instance, so a result is checked by
 * identity against INSTANCE.
 */
package unnamed;

/** What {@link MessageChannel#tryReceive()} gives when no element is left. */
public final class Tombstone {
    public static final Tombstone INSTANCE = new Tombstone();

    private Tombstone() {
    }
}
