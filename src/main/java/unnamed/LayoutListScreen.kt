package unnamed

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.alneren.ds.AppComponent
import com.alneren.ds.data.StoredLayout
import com.alneren.ds.ui.layouteditor.LayoutEditorActivity
import com.alneren.ds.ui.layouteditor.LayoutGeometry
import com.alneren.ds.ui.layouts.LayoutListActivity
import com.drasticds.emulator.R
import java.util.UUID

/** The stored layouts: add (with the default placement of a canvas), rename, delete. */
class LayoutListViewModel(component: AppComponent, @Suppress("UNUSED_PARAMETER") handle: SavedStateHandle) : ViewModel() {
    private val repository = component.layoutRepository.get()

    val layouts = repository.layouts

    fun add(name: String, width: Int, height: Int): StoredLayout = repository.add(name, LayoutGeometry.defaultLayout(width, height))

    fun rename(id: UUID, name: String) = repository.rename(id, name)

    fun delete(id: UUID) = repository.delete(id)
}

/** The layout list's content: a row per layout (tap to edit), rename and delete per row, and an add button. */
class LayoutListScreen(private val activity: LayoutListActivity, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeContent(composer, changed) {
        val viewModel = activity.viewModel.value as LayoutListViewModel
        val layouts by viewModel.layouts.collectAsState()
        var adding by remember { mutableStateOf(false) }
        var renaming by remember { mutableStateOf<StoredLayout?>(null) }
        ScreenFrame(stringResource(R.string.layouts)) {
            Button({ adding = true }) { Text(stringResource(R.string.add_layout)) }
            LazyColumn {
                items(layouts, key = { it.id }) { layout ->
                    ItemRow(layout.name, Modifier.clickable {
                        activity.startActivity(Intent(activity, LayoutEditorActivity::class.java).putExtra(LayoutEditorActivity.EXTRA_LAYOUT_ID, layout.id.toString()))
                    }) {
                        TextButton({ renaming = layout }) { Text(stringResource(R.string.rename)) }
                        TextButton({ viewModel.delete(layout.id) }) { Text(stringResource(R.string.delete)) }
                    }
                }
            }
        }
        if (adding) {
            NameDialog(stringResource(R.string.add_layout), "", { adding = false }) {
                val metrics = activity.resources.displayMetrics
                viewModel.add(it, metrics.widthPixels, metrics.heightPixels)
                adding = false
            }
        }
        renaming?.let { layout ->
            NameDialog(stringResource(R.string.rename), layout.name, { renaming = null }) {
                viewModel.rename(layout.id, it)
                renaming = null
            }
        }
    }
}
