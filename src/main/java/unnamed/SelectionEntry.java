package unnamed;

/** An entry a {@link Selection} can take. */
public interface SelectionEntry {
}
