/*
 * Immutable wrapper that carries a list of any element type in a single final field.
 */
package unnamed;

import java.util.List;

/** A scan's non-empty result, published to a {@link Scanner}'s state (CoroutineTask 7). */
public final class ListWrapper {
    public final List<?> list;

    public ListWrapper(List<?> list) {
        this.list = list;
    }
}
