package unnamed

import android.view.View

/** The views of a screen with a toolbar, a top inset spacer and a bottom container. */
interface ViewRefs {
    val toolbar: View
    val topInsetView: View
    val bottomContainer: View
}
