/*
 * Ordinals follow declaration order: PRESELECTED is 0 and SELECTED_BY_USER is 1.
 */
package unnamed;

/** Where a layout selection comes from: the one preselected on opening, or the user's pick. */
public enum SelectionOrigin {
    PRESELECTED, SELECTED_BY_USER
}
