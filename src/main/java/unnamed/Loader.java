/*
 * Single-method interface that maps a string key to an untyped value.
 */
package unnamed;

/** Loads the value for a key (CoroutineTask 4). */
public interface Loader {
    Object load(String key);
}
