/*
 * Presents an iterator as a list, copying elements into the backing list the first time they are
 * needed. get reads only as far as the requested index, while size drains the whole source.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LazyList extends AbstractList
{
    public static final ClassLogger LOGGER;
    public final List items;
    public final Iterator source;
    
    public LazyList(final ArrayList items, final Iterator source) {
        this.items = items;
        this.source = source;
    }
    
    // Pulls items from the source until the requested index is buffered.
    @Override
    public final Object get(final int n) {
        // For example, get(3) with two items buffered pulls two more from the source; if the
        // source runs dry first, the index is out of bounds.
        while (this.items.size() <= n && this.source.hasNext()) {
            this.items.add(this.source.next());
        }
        if (this.items.size() > n) {
            return this.items.get(n);
        }
        Throws.indexOutOfBounds();
        return null;
    }
    
    @Override
    public final Iterator iterator() {
        return new LazyListIterator(this);
    }
    
    @Override
    public final int size() {
        LazyList.LOGGER.trace("potentially expensive size() call");
        LazyList.LOGGER.trace("blowup running");
        // Forces the rest of the source into the buffer, so this never returns for an iterator
        // that never ends.
        while (this.source.hasNext()) {
            this.items.add(this.source.next());
        }
        return this.items.size();
    }
    
    static {
        LOGGER = ClassLogger.forClass(LazyList.class);
    }
}
