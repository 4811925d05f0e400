/*
 * Backs the backgrounds picker. A view model holds the stored backgrounds, the selected id and the
 * scale mode, and a composable screen edits them and returns them as the activity's result. The
 * view model reads its start values from the saved-state handle under the same extra keys that the
 * result intent writes, so a result can be fed back in as the next start. Adding goes through the
 * background repository, and a failure raises a flag that the screen shows as a dialog.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alneren.ds.AppComponent
import com.alneren.ds.data.Background
import com.alneren.ds.ui.backgrounds.BackgroundsActivity
import com.drasticds.emulator.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.UUID

/**
 * The backgrounds after a "none" row (null), the one picked and its scale mode; opened at the extras
 * [EXTRA_BACKGROUND_ID] and [EXTRA_SCALE_MODE], which are also the result.
 */
class BackgroundsViewModel(component: AppComponent, handle: SavedStateHandle) : ViewModel(), ItemListHolder {
    private val repository = component.backgroundRepository.get()

    /** The stored backgrounds (each a [Background]), led by null for none. */
    override val items = MutableStateFlow<List<Any?>>(listOf(null))

    /**
     * A stored id must be a UUID string, since UUID.fromString throws IllegalArgumentException for
     * anything else and construction fails; no extra means none is selected.
     */
    private val selectedState = MutableStateFlow(handle.get<String>(EXTRA_BACKGROUND_ID)?.let(UUID::fromString))
    val selected: StateFlow<UUID?> = selectedState.asStateFlow()

    /**
     * The mode needs an exact constant name such as "FIT_CENTER", or valueOf throws; without the
     * extra the mode falls back to FIT_CENTER.
     */
    private val scaleModeState = MutableStateFlow(handle.get<String>(EXTRA_SCALE_MODE)?.let(ScaleMode::valueOf) ?: ScaleMode.FIT_CENTER)
    val scaleMode: StateFlow<ScaleMode> = scaleModeState.asStateFlow()

    private val errorState = MutableStateFlow(false)
    val addFailed: StateFlow<Boolean> = errorState.asStateFlow()

    init {
        // Collects the repository's backgrounds through DispatchLambda for as long as the view
        // model lives.
        viewModelScope.launch { repository.backgrounds.collect(DispatchLambda(2, this@BackgroundsViewModel)) }
    }

    fun add(uri: Uri, name: String) {
        // The add runs on the calling thread. Success selects the new background; only an
        // IOException is caught, and it raises addFailed for the dialog.
        try {
            selectedState.value = repository.add(uri, name).id
        } catch (e: IOException) {
            errorState.value = true
        }
    }

    fun dismissError() {
        errorState.value = false
    }

    fun delete(id: UUID) {
        repository.delete(id)
        // Clearing the selection keeps result from returning the id of a deleted background.
        if (selectedState.value == id) selectedState.value = null
    }

    fun select(id: UUID?) {
        selectedState.value = id
    }

    fun setScaleMode(mode: ScaleMode) {
        scaleModeState.value = mode
    }

    /**
     * The id goes out as a string, null for none, and the mode as its constant name, the forms the
     * constructor parses.
     */
    fun result(): Intent = Intent()
        .putExtra(EXTRA_BACKGROUND_ID, selectedState.value?.toString())
        .putExtra(EXTRA_SCALE_MODE, scaleModeState.value.name)

    companion object {
        const val EXTRA_BACKGROUND_ID = "background_id"
        const val EXTRA_SCALE_MODE = "background_scale_mode"
    }
}

/** The backgrounds screen: pick one (or none) and a scale mode, add one from an image, delete one. */
class ContentLambda(private val activity: BackgroundsActivity, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeContent(composer, changed) {
        val viewModel = activity.viewModel.value as BackgroundsViewModel
        val items by viewModel.items.collectAsState()
        val selected by viewModel.selected.collectAsState()
        val scaleMode by viewModel.scaleMode.collectAsState()
        val addFailed by viewModel.addFailed.collectAsState()
        // The name is the document's display name, else the uri's last path segment; a cancelled
        // pick is ignored.
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) viewModel.add(uri, DocumentFile.fromSingleUri(activity, uri)?.name ?: uri.lastPathSegment ?: "")
        }
        ScreenFrame(stringResource(R.string.backgrounds)) {
            Row {
                Button({ picker.launch(arrayOf("image/*")) }) { Text(stringResource(R.string.add_background)) }
                // Sets the result before finishing, so the caller receives the current choice.
                TextButton({
                    activity.setResult(Activity.RESULT_OK, viewModel.result())
                    activity.finish()
                }) { Text(stringResource(R.string.use_background)) }
            }
            LazyRow {
                // One chip per ScaleMode constant, in declaration order, labelled by its name.
                items(ScaleMode.entries) { mode ->
                    FilterChip(mode == scaleMode, { viewModel.setScaleMode(mode) }, { Text(mode.name) })
                }
            }
            LazyColumn {
                // Rows are cast to Background?; the null row is keyed "none" and the others by id,
                // so the keys stay unique.
                items(items.map { it as Background? }, key = { it?.id ?: "none" }) { background ->
                    val isSelected = background?.id == selected
                    // Tapping a row selects it, and the none row selects null.
                    ItemRow(background?.name ?: stringResource(R.string.no_background), Modifier.selectable(isSelected) { viewModel.select(background?.id) }) {
                        // Only stored backgrounds get a delete button, so the none row can't be
                        // removed.
                        if (background != null) {
                            TextButton({ viewModel.delete(background.id) }) { Text(stringResource(R.string.delete)) }
                        }
                        RadioButton(isSelected, null)
                    }
                }
            }
        }
        // Shown until dismissed, which resets the flag.
        if (addFailed) {
            MessageDialog(stringResource(R.string.backgrounds), stringResource(R.string.background_add_failed), viewModel::dismissError)
        }
    }
}
