/*
 * Pairs an item key with an integer index.
 */
package unnamed;

public class TypedIndex
{
    public final ItemKey key;
    public final int index;
    
    public TypedIndex(final ItemKey key, final int index) {
        this.key = key;
        this.index = index;
    }
}
