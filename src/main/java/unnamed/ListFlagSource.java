/*
 * Abstract holder of a public mutable flag and an abstract current list.
 */
package unnamed;

import java.util.List;

/**
 * Source that ContextElement reads live: its current list and its flag.
 */
public abstract class ListFlagSource {
    public boolean flag;

    public abstract List currentList();
}
