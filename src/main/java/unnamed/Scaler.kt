/*
 * Not a fun interface, so a Kotlin lambda needs an object expression to implement it.
 */
package unnamed

/**
 * Scales a length.
 */
interface Scaler {
	fun scale(value: Int): Int
}
