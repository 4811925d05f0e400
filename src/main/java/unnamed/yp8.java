package unnamed;

/**
 * Shared list marker read before the empty list is given (aq8.B).
 */
public final class yp8 {
}
