package unnamed

import androidx.appcompat.widget.Toolbar

/** A toolbar's absolute content insets, set side by side through the toolbar's public setter. */
class ToolbarContentInsets(private val toolbar: Toolbar) {
    /** Absolute insets are never relative. */
    var relative: Boolean = false

    var explicitLeft: Int
        get() = toolbar.contentInsetLeft
        set(value) = toolbar.setContentInsetsAbsolute(value, toolbar.contentInsetRight)

    var left: Int by ::explicitLeft

    var explicitRight: Int
        get() = toolbar.contentInsetRight
        set(value) = toolbar.setContentInsetsAbsolute(toolbar.contentInsetLeft, value)

    var right: Int by ::explicitRight
}

/** The toolbar keeps its content insets itself; nothing needs creating before they are set. */
fun Toolbar.d() = Unit

/** The toolbar's content insets. */
val Toolbar.D0: ToolbarContentInsets
    get() = ToolbarContentInsets(this)
