package unnamed

/**
 * A read-only Set view of an IdentitySet.
 */
class DirtySetTracker(identitySet: IdentitySet) : Set<Any?> by identitySet.set.asSet()
