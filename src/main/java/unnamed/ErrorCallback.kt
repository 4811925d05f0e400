/*
 * A single-method interface, so a Kotlin lambda can implement it.
 */
package unnamed

/** Hears the error text of a reply that says it did not succeed. */
fun interface ErrorCallback {
    fun report(message: String)
}
