/*
 * One shared instance; the private constructor allows no other.
 */
package unnamed;

/** A scan found nothing (CoroutineTask 7). */
public final class EmptyUpdate {
    public static final EmptyUpdate INSTANCE = new EmptyUpdate();

    private EmptyUpdate() {
    }
}
