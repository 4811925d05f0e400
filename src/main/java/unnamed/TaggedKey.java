/*
 * equals is not overridden, so two keys with the same tag are still different context keys.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A context element key told apart by its tag.
 */
public final class TaggedKey implements CoroutineContext.Key {
    public final int tag;

    public TaggedKey(int tag) {
        this.tag = tag;
    }
}
