package unnamed;

/**
 * Source of the user interactions (press, hover, focus) a ripple shows.
 */
public interface InteractionStream {
}
