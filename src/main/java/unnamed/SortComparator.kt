/*
 * Comparator for ROM lists, chosen by an int kind: 7 and 8 use the recency order forwards and
 * reversed, 9 uses the title order, and any other kind, 10 included, uses the title order
 * reversed.
 */
package unnamed

import com.alneren.ds.domain.model.rom.Rom

/**
 * The orders of the ROM list: 7 and 8 most recently played first and last (same time: by title), 9 and 10 by title
 * (case ignored) from A and from Z.
 */
class SortComparator(private val kind: Int) : Comparator<Rom> {
    override fun compare(a: Rom, b: Rom): Int =
        when (kind) {
            7 -> RECENTLY_PLAYED.compare(a, b)
            // Swapping a and b reverses the whole chain, so ROMs played at the same time then run
            // by title from Z.
            8 -> RECENTLY_PLAYED.compare(b, a)
            9 -> BY_TITLE.compare(a, b)
            else -> BY_TITLE.compare(b, a)
        }

    private companion object {
        /**
         * A null title falls back to the ROM's name; because case is ignored, "apple" sorts before
         * "Banana".
         */
        val BY_TITLE = compareBy<Rom, String>(String.CASE_INSENSITIVE_ORDER) { it.metadata.title ?: it.name }
        val RECENTLY_PLAYED = compareByDescending<Rom> { it.lastPlayed }.then(BY_TITLE)
    }
}
