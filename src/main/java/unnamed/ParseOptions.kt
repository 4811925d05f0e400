package unnamed

/** Options the cheat import passes to its parse; the parse reads none of them. */
class ParseOptions(val flags: Int)
