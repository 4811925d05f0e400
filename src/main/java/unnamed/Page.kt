package unnamed

/**
 * A page emitted by a page sync.
 */
interface Page
