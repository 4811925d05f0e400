/*
 * Builds its views in code: a status text above a progress indicator. Its view collects the cheats
 * view model's import progress for as long as the view lives. The views are reachable through
 * binding only between onCreateView and onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.alneren.ds.ui.cheats.CheatsActivity
import com.drasticds.emulator.R
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.launch

/** The cheat import's progress; it follows the cheats screen's import (DispatchLambda kind 4) and closes at its end. */
class ImportStatusDialog : DialogFragment() {
    class Binding(val statusText: TextView, val progressIndicator: LinearProgressIndicator)

    var binding: Binding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Material views need a Material theme on their context.
        val context = ContextThemeWrapper(requireContext(), R.style.Theme_Material3_DayNight)
        // 24 dp in pixels, truncated: density 2.0 gives 48.
        val padding = (24 * resources.displayMetrics.density).toInt()
        val views = Binding(TextView(context), LinearProgressIndicator(context))
        binding = views
        // Back presses and outside taps cannot close it.
        isCancelable = false
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(views.statusText)
            addView(views.progressIndicator)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = (requireActivity() as CheatsActivity).viewModel.value as CheatsViewModel
        // The view lifecycle's scope cancels collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.importProgress.collect(DispatchLambda(4, this@ImportStatusDialog)) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "import_status"
    }
}
