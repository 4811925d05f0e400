/*
 * Sort direction, kept apart from the sort key in SortMode.
 */
package unnamed;

/** The direction of the ROM list's sort. */
public enum SortOrder {
    ASCENDING,
    DESCENDING
}
