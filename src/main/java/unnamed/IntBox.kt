package unnamed

/** A mutable int shared between calls of one listener. */
class IntBox(@JvmField var value: Int)
