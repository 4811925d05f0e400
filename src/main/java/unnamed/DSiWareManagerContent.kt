/*
 * The view model wraps the installed-title repository. It passes installs and deletes through,
 * turns an install IOException into a flag, and checks a title's file before it may launch. The
 * composable reads the view model from the activity and collects the titles and the flag as
 * Compose state. It opens the document picker for installs and hands each launch result to one
 * remembered coordinator. The flag drives an error dialog, and dismissing the dialog clears the
 * flag, so a failure stays on screen until acknowledged.
 */
package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.alneren.ds.AppComponent
import com.alneren.ds.domain.model.rom.Rom
import com.alneren.ds.domain.model.rom.RomHeader

import com.alneren.ds.ui.dsiwaremanager.DSiWareManagerActivity
import com.drasticds.emulator.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.io.IOException

/** The installed DSiWare titles: install from a file, delete, launch. */
class DSiWareManagerViewModel(component: AppComponent, @Suppress("UNUSED_PARAMETER") handle: SavedStateHandle) : ViewModel() {
    private val repository = component.dsiWareRepository.get()

    val titles = repository.titles

    /**
     * Only install's IOException sets this true, and only dismissFailure sets it false; the
     * content shows the dialog while it is true.
     */
    private val installFailedState = MutableStateFlow(false)
    val installFailed: StateFlow<Boolean> = installFailedState.asStateFlow()

    fun install(uri: Uri, fileName: String) {
        try {
            // Only IOException is caught; any other exception from the repository reaches the
            // caller.
            repository.install(uri, fileName)
        } catch (e: IOException) {
            installFailedState.value = true
        }
    }

    fun delete(rom: Rom) = repository.delete(rom)

    /** Whether an installed title can be launched: it must be installed, with a DSi title's header. */
    fun launch(rom: Rom): LaunchResult {
        val file = repository.installedFile(rom)
        // The null check comes first, so the header check always has a file; an unreadable header
        // also ends as TITLE_CHECK_FAILED.
        return RomLaunchResult(when {
            file == null -> DsiWareLaunchFailed(DsiWareFailure.NOT_INSTALLED)
            !isDsiTitle(file) -> DsiWareLaunchFailed(DsiWareFailure.TITLE_CHECK_FAILED)
            else -> RomLaunchReady(RomInfo(rom.name, rom.fileName, rom.uri, null, true))
        })
    }

    fun dismissFailure() {
        installFailedState.value = false
    }

    private fun isDsiTitle(file: java.io.File) = try {
        // use closes the stream whether the read succeeds or throws.
        file.inputStream().use { RomHeader.read(it).isDsiTitle }
    } catch (e: IOException) {
        false
    }
}

/** The DSiWare manager's content. */
class DSiWareManagerContent(private val activity: DSiWareManagerActivity, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeContent(composer, changed) {
        val viewModel = activity.viewModel.value as DSiWareManagerViewModel
        val titles by viewModel.titles.collectAsState()
        // remember keeps one coordinator across recompositions, so every launch goes to the same
        // instance.
        val launches = remember { LaunchCoordinator(activity) }
        val installFailed by viewModel.installFailed.collectAsState()
        // A cancelled pick gives null and installs nothing; the name falls back from the display
        // name to the last path segment, then to a fixed default.
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) viewModel.install(uri, DocumentFile.fromSingleUri(activity, uri)?.name ?: uri.lastPathSegment ?: "title.nds")
        }
        ScreenFrame(stringResource(R.string.dsiware_titles)) {
            Button({ picker.launch(arrayOf("*/*")) }) { Text(stringResource(R.string.install_title)) }
            LazyColumn {
                // Items are keyed by file name, so two titles must not share one; LazyColumn
                // rejects duplicate keys.
                items(titles, key = { it.fileName }) { rom ->
                    ItemRow(rom.name) {
                        TextButton({ launches.handle(viewModel.launch(rom)) }) { Text(stringResource(R.string.launch)) }
                        TextButton({ viewModel.delete(rom) }) { Text(stringResource(R.string.delete)) }
                    }
                }
            }
        }
        if (installFailed) {
            MessageDialog(stringResource(R.string.dsiware_titles), stringResource(R.string.dsiware_install_failed), viewModel::dismissFailure)
        }
    }
}
