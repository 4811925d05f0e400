/*
 * A one-method contract whose owner argument is an untyped Object and may be null.
 */
package unnamed;

/** Released by its owner (null: any owner) after a close (CoroutineTask 3). */
public interface Releasable {
    void release(Object owner);
}
