package unnamed

/** A size in pixels. */
data class Size(@JvmField val width: Int, @JvmField val height: Int)

/** The orientation of the display. */
enum class Orientation { PORTRAIT, LANDSCAPE }

/** Space kept free at each edge of the display (a cutout or rounded corners). */
data class Padding(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    companion object {
        @JvmField
        val NONE = Padding(0, 0, 0, 0)
    }
}

/** What a display shows: one DS screen, or both when [screen] is null, with [stretched] filling the display. */
data class ConfigValue(@JvmField val screen: ScreenPosition?, @JvmField val stretched: Boolean) {
    companion object {
        /** The same content at its own aspect ratio. */
        @JvmStatic
        fun copyOf(value: ConfigValue): ConfigValue = ConfigValue(value.screen, false)
    }
}

/** What the device's display shows, and the external display's when one is connected. */
data class LayoutConfig(@JvmField val primary: ConfigValue, @JvmField val secondary: ConfigValue?) {
    companion object {
        @JvmStatic
        fun copy(config: LayoutConfig, secondary: ConfigValue?): LayoutConfig = LayoutConfig(config.primary, secondary)
    }
}

/** The situation a layout is made for: the display's size, orientation, free edges and content, and which layout. */
data class LayoutKey(
    @JvmField val size: Size,
    @JvmField val index: Int,
    @JvmField val orientation: Orientation,
    @JvmField val padding: Padding,
    @JvmField val config: LayoutConfig,
) {
    companion object {
        /**
         * A copy in which each set bit of [mask] keeps the key's field (bit 0 size, 2 orientation, 3 padding, 4 config)
         * and each clear bit takes the argument; padding without its bit is none. The index is always kept.
         */
        @JvmStatic
        fun copy(key: LayoutKey, size: Size?, orientation: Orientation?, config: LayoutConfig?, mask: Int): LayoutKey =
            LayoutKey(
                if (mask and 1 != 0) key.size else size!!,
                key.index,
                if (mask and 4 != 0) key.orientation else orientation!!,
                if (mask and 8 != 0) key.padding else Padding.NONE,
                if (mask and 16 != 0) key.config else config!!,
            )
    }
}

/** The layouts of the device's display and of the external display. */
data class LayoutPair(@JvmField val first: ScreenLayout, @JvmField val second: ScreenLayout?) {
    companion object {
        /** A copy in which bit 0 of [mask] keeps the first layout and bit 1 the second. */
        @JvmStatic
        fun copy(pair: LayoutPair, first: ScreenLayout?, second: ScreenLayout?, mask: Int): LayoutPair =
            LayoutPair(if (mask and 1 != 0) pair.first else first!!, if (mask and 2 != 0) pair.second else second)
    }
}

/** The stored layouts by the situation each was made for. */
class ScreenState(@JvmField val screens: Map<LayoutKey, LayoutPair>)

/** Orders layout items by their screen. */
class ComparatorByKey(private val kind: Int) : Comparator<LayoutItem> {
    override fun compare(a: LayoutItem, b: LayoutItem): Int = a.kind.compareTo(b.kind)
}
