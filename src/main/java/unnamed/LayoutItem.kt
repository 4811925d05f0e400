package unnamed

/** One item of a [ScreenLayout]: where a DS screen is drawn, how opaque, and whether it is shown. */
data class LayoutItem(
    @JvmField val bounds: Bounds,
    @JvmField val kind: ScreenPosition,
    @JvmField val alpha: Float,
    @JvmField val visible: Boolean,
)
