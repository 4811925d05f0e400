package unnamed

/**
 * The context a page is loaded in.
 */
interface PageContext
