package unnamed

import android.content.Intent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.alneren.ds.AppComponent
import com.alneren.ds.ui.layouts.LayoutListActivity
import com.alneren.ds.ui.layouts.LayoutSelectorActivity
import com.drasticds.emulator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.Continuation
import java.util.UUID

/** The layouts to pick from; the selection starts at the extra [EXTRA_CURRENT_LAYOUT_ID] (none: the default). */
class LayoutSelectorViewModel(component: AppComponent, handle: SavedStateHandle) : ViewModel() {
    val layouts = component.layoutRepository.get().layouts

    private val selectionState = MutableStateFlow<LayoutSelection?>(
        LayoutSelection(handle.get<String>(EXTRA_CURRENT_LAYOUT_ID)?.let(UUID::fromString), SelectionOrigin.PRESELECTED)
    )
    val selection: StateFlow<LayoutSelection?> = selectionState.asStateFlow()

    /** The user picks a layout, or the default one with null. */
    fun select(layoutId: UUID?) {
        selectionState.value = LayoutSelection(layoutId, SelectionOrigin.SELECTED_BY_USER)
    }

    companion object {
        const val EXTRA_CURRENT_LAYOUT_ID = "current_layout_id"
    }
}

/** The selector's content: the default layout, then each stored layout, the selected one marked; and the layout list. */
class LayoutSelectorScreen(private val activity: LayoutSelectorActivity, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeContent(composer, changed) {
        val viewModel = activity.viewModel.value as LayoutSelectorViewModel
        val layouts by viewModel.layouts.collectAsState()
        val selection by viewModel.selection.collectAsState()
        ScreenFrame(stringResource(R.string.select_layout)) {
            TextButton({ activity.startActivity(Intent(activity, LayoutListActivity::class.java)) }) {
                Text(stringResource(R.string.manage_layouts))
            }
            LazyColumn {
                item {
                    val selected = selection?.layoutId == null
                    ItemRow(stringResource(R.string.default_layout), Modifier.selectable(selected) { viewModel.select(null) }) {
                        RadioButton(selected, null)
                    }
                }
                items(layouts, key = { it.id }) { layout ->
                    val selected = selection?.layoutId == layout.id
                    ItemRow(layout.name, Modifier.selectable(selected) { viewModel.select(layout.id) }) {
                        RadioButton(selected, null)
                    }
                }
            }
        }
    }
}

/**
 * Collects the selector's selection: each one becomes the result (extra selected_layout_id); a pick by the user
 * also closes the selector.
 */
class LayoutSelectorCoroutine(
    private val activity: LayoutSelectorActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.viewModel.value as LayoutSelectorViewModel).selection.filterNotNull().collect(DispatchLambda(11, activity))
    }
}
