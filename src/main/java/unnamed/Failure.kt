package unnamed

/**
 * A failed outcome, holding what it failed with.
 */
class Failure(@JvmField val exception: Throwable)
