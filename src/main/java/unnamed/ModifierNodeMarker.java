package unnamed;

/**
 * Marker of a modifier node kind.
 */
public interface ModifierNodeMarker {
}
