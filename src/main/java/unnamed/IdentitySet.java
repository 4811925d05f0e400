/*
 * The getters return the set's own slot and metadata arrays rather than copies, so a scan sees the
 * live set. clear empties the set in place.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * A set of items compared by identity and hash, kept in a scatter set whose slots (elements) and
 * control bytes (metadata) can be scanned directly.
 */
public final class IdentitySet {
    public final MutableScatterSet<Object> set = new MutableScatterSet<>();

    public Object[] getElements() {
        return this.set.elements;
    }

    public long[] getMetadata() {
        return this.set.metadata;
    }

    public void clear() {
        this.set.clear();
    }
}
