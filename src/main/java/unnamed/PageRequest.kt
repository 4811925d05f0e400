package unnamed

/**
 * A request for a page.
 */
interface PageRequest
