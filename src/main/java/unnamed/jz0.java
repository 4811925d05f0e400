package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Key of a context element (iz0).
 */
public interface jz0 extends CoroutineContext.Key {
}
