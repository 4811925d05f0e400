package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A context element key told apart by its tag.
 */
public final class jg4 implements CoroutineContext.Key {
    public final int tag;

    public jg4(int tag) {
        this.tag = tag;
    }
}
