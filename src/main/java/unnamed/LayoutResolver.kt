package unnamed

import com.alneren.ds.ui.layouteditor.LayoutGeometry

/** Makes the default layouts. */
class LayoutCache {
    /** The default layout for the key's display, without one for an external display. */
    fun resolve(key: LayoutKey): LayoutPair =
        LayoutPair(LayoutGeometry.defaultLayout(key.size.width, key.size.height), null)
}

/** Picks the layout for a situation: a stored one when one fits, else the default. */
class LayoutResolver(@JvmField val cache: LayoutCache) {
    /** The pair with the device display's items moved, where needed, inside the key's free area. */
    fun adapt(pair: LayoutPair, key: LayoutKey): LayoutPair {
        val padding = key.padding
        val right = key.size.width - padding.right
        val bottom = key.size.height - padding.bottom
        val items = pair.first.components?.map { item ->
            item as LayoutItem
            val bounds = item.bounds
            val left = maxOf(padding.left, minOf(bounds.left, right - bounds.width))
            val top = maxOf(padding.top, minOf(bounds.top, bottom - bounds.height))
            LayoutItem(Bounds(left, top, bounds.width, bounds.height), item.kind, item.alpha, item.visible)
        }
        return LayoutPair.copy(pair, ScreenLayout.copy(pair.first, null, null, items, 3), null, 2)
    }
}
