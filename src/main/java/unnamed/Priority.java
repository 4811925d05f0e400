/*
 * Enum with a single constant; NORMAL is its only value.
 */
package unnamed;

/** The priority a capture request is submitted with. */
public enum Priority {
    NORMAL
}
