package unnamed

/**
 * A three-argument function (a two-argument suspend function and its continuation).
 */
interface TriFunction : Function3<Any?, Any?, Any?, Any?>
