package unnamed;

/**
 * State object that ComposeHostFragment is created with.
 */
public interface ComposeHostModel {
}
