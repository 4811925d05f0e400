package unnamed

import androidx.core.view.WindowInsetsCompat

/** The window insets a screen's insets listener receives. */
typealias WindowInsetsSnapshot = WindowInsetsCompat

/** The insets' own values (read, and inset, through it). */
val WindowInsetsCompat.impl: WindowInsetsCompat
    get() = this
