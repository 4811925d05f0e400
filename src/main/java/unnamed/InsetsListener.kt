package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** A window insets listener, under the method name the screens' listeners implement. */
interface InsetsListener : OnApplyWindowInsetsListener {
    fun applyInsets(view: View, insets: WindowInsetsSnapshot): WindowInsetsSnapshot

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = applyInsets(v, insets)
}
