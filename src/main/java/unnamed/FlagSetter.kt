/*
 * Every run sets the flag to true; nothing here resets it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** Sets the flag when run. */
class FlagSetter(private val flag: AtomicBoolean, private val kind: Int) : Runnable {
    override fun run() = flag.set(true)
}
