/*
 * A rectangle whose right and bottom edges are origin plus size: left 10 with width 20 gives right
 * 30.
 */
package unnamed

/** A rectangle of a layout, in pixels of the layout's canvas. */
data class Bounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val width: Int, @JvmField val height: Int) {
    fun right(): Int = left + width

    fun bottom(): Int = top + height
}
