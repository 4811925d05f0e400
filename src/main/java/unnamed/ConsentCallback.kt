/*
 * Single-method callback, so Kotlin callers can pass a lambda.
 */
package unnamed

/** Told when the consent flow has ended and ads may be requested. */
fun interface ConsentCallback {
    fun onComplete()
}
