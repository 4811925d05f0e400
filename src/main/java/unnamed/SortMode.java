/*
 * The ROM list's sort key; the direction is kept separately in SortOrder.
 */
package unnamed;

/** How the ROM list is sorted. */
public enum SortMode {
    ALPHABETICALLY,
    RECENTLY_PLAYED
}
