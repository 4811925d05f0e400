/*
 * Iterates a LazyList by position: the index counts the items handed out so far. hasNext looks
 * first at the items already held and then at the source. next reads the element at that index
 * through the list's get.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a LazyList, pulling each item from its source only when it is reached.
 */
public final class LazyListIterator implements Iterator {
    private final LazyList list;
    private int index;

    public LazyListIterator(LazyList list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.items.size() || this.list.source.hasNext();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.list.get(this.index++);
    }
}
