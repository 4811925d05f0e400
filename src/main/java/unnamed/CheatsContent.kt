/*
 * Drives the cheats screen. The view model follows a game's cheats from the database and runs
 * imports through WorkManager; composables and an effect show and load them. load finds the game
 * code, from the ROM info or by reading the ROM header on the IO dispatcher. It then keeps three
 * collections running in one scope: all folders, the folder opened alone, and the enabled cheats,
 * each feeding a StateFlow. An import is unique work that replaces any import already running. Its
 * WorkInfo stream feeds importProgress and, for the request last enqueued, importFailed.
 */
package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.selection.toggleable
import androidx.core.content.IntentCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withStarted
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import com.alneren.ds.common.workers.CheatImportWorker
import com.alneren.ds.AppComponent
import com.alneren.ds.domain.model.Cheat
import com.alneren.ds.domain.model.rom.RomHeader
import com.alneren.ds.ui.cheats.CheatsActivity
import com.drasticds.emulator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.Continuation

/** What the cheats screen is opened for: a ROM, or no (readable) ROM. */
sealed class CheatsState

/** The cheats screen was opened without a ROM. */
object RomInfoMissing : CheatsState()

/** The cheats screen is for [romInfo]. */
data class RomInfoFound(val romInfo: RomInfo) : CheatsState()

/** A folder of a game's cheats. */
data class CheatFolder(val id: Long, val name: String, val cheats: List<Cheat>)

/** A ROM's cheats by folder, as the database holds them for its game code; each can be turned on or off. */
class CheatsViewModel(component: AppComponent, @Suppress("UNUSED_PARAMETER") handle: SavedStateHandle) : ViewModel() {
    /**
     * Resolved once when the view model is built, so all collections share one DAO.
     */
    private val dao = component.database.get().recordDao
    private val contentResolver = component.contentResolver()
    /**
     * Fetched through the component on first use, not at construction.
     */
    private val workManager by lazy { component.workManager.get() }

    private val foldersState = MutableStateFlow<List<CheatFolder>>(emptyList())
    val folders: StateFlow<List<CheatFolder>> = foldersState.asStateFlow()

    /**
     * Null means every folder; load watches this with collectLatest to fill openedState.
     */
    private val openFolderId = MutableStateFlow<Long?>(null)
    private val openedState = MutableStateFlow<CheatFolder?>(null)
    /** The folder opened alone, or null for all of them. */
    val openedFolder: StateFlow<CheatFolder?> = openedState.asStateFlow()

    /**
     * Takes effect only while load runs, since only its collection turns the id into openedState.
     */
    fun openFolder(id: Long?) {
        openFolderId.value = id
    }

    private val enabledState = MutableStateFlow<List<Cheat>>(emptyList())
    /** The cheats of the game that are on. */
    val enabledCheats: StateFlow<List<Cheat>> = enabledState.asStateFlow()

    /** Follows the cheats of [rom]'s game (its game code, else the one of its file's header). */
    suspend fun load(rom: RomInfo) {
        // The header is read only when the ROM info has no game code. A null stream or an
        // IOException gives null, and load then returns without watching anything, leaving every
        // list empty.
        val gameCode = rom.gameCode ?: withContext(Dispatchers.IO) {
            try {
                contentResolver.openInputStream(Uri.parse(rom.uri))?.use { RomHeader.read(it).gameCode }
            } catch (e: IOException) {
                null
            }
        } ?: return
        // coroutineScope keeps load suspended while any of the three collections runs; cancelling
        // the caller cancels all three together.
        coroutineScope {
            // Values reach foldersState through CoroutineSwitchLambda before into stores them.
            launch { dao.observeGameCheats(gameCode).collect(CoroutineSwitchLambda(into(foldersState), 23)) }
            launch {
                // collectLatest cancels the watch on the previous folder when a new id arrives, so
                // openedState never mixes two folders; a null id clears it at once.
                openFolderId.collectLatest { id ->
                    if (id == null) openedState.value = null else dao.observeFolder(id).collect(CoroutineSwitchLambda(into(openedState), 6))
                }
            }
            launch {
                dao.observeCheats(gameCode).collect(CoroutineSwitchLambda(CoroutineSwitchLambda(into(enabledState), 9), 25))
            }
        }
    }

    /**
     * The cast is unchecked under erasure, so a value of another type is stored without error and
     * fails only where the state is read as T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> into(state: MutableStateFlow<T>) = FlowCollector<Any?> { state.value = it as T }

    /**
     * Starts as not importing, with no progress and no item, so no progress dialog shows before an
     * import.
     */
    private val importState = MutableStateFlow(ImportProgress(ImportState.NOT_IMPORTING, 0f, null))
    /** The import's state, as WorkManager tells it of the import work. */
    val importProgress: StateFlow<ImportProgress> = importState.asStateFlow()

    /**
     * Only a failure of this request sets importFailed, so runs that were enqueued under the name
     * before this view model enqueued anything are ignored.
     */
    private var importId: UUID? = null
    private val importFailedState = MutableStateFlow(false)
    val importFailed: StateFlow<Boolean> = importFailedState.asStateFlow()

    init {
        viewModelScope.launch {
            // The stream covers all work under IMPORT_WORK and emits on each change; onEach checks
            // for failure before the same list goes on to importState.
            workManager.getWorkInfosForUniqueWorkFlow(IMPORT_WORK)
                .onEach { infos -> if (infos.any { it.id == importId && it.state == WorkInfo.State.FAILED }) importFailedState.value = true }
                .collect(CoroutineSwitchLambda(into(importState), 24))
        }
    }

    /** Imports the cheat XML file at [uri] in the background, in place of an import under way. */
    fun import(uri: Uri) {
        val request = OneTimeWorkRequest.Builder(CheatImportWorker::class.java)
            .setInputData(Data.Builder().putString("uri", uri.toString()).build())
            .build()
        // The id is stored before enqueueing, so the first WorkInfo list that holds the new
        // request already matches it.
        importId = request.id
        // Clearing here closes the failure dialog of an earlier import.
        importFailedState.value = false
        // A replaced import ends cancelled, not failed, and its id no longer matches importId, so
        // it never raises importFailed.
        workManager.enqueueUniqueWork(IMPORT_WORK, ExistingWorkPolicy.REPLACE, request)
    }

    fun dismissImportFailure() {
        importFailedState.value = false
    }

    fun setEnabled(cheat: Cheat, enabled: Boolean) {
        // Runs on the IO dispatcher. The switch changes when the DAO's observed cheats emit the
        // new value, not at the tap.
        viewModelScope.launch(Dispatchers.IO) { dao.setCheatEnabled(cheat.id, enabled) }
    }

    companion object {
        const val IMPORT_WORK = "cheat_import"
    }
}

/** Loads the cheats of the screen's ROM into its view model while the screen lives. */
class LoadCheatsEffect(
    private val activity: CheatsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a RomInfo extra nothing is loaded. Otherwise this suspends in load for as long
        // as its collections run.
        val rom = IntentCompat.getParcelableExtra(activity.intent, RomInfo.KEY, RomInfo::class.java) ?: return
        (activity.viewModel.value as CheatsViewModel).load(rom)
    }
}

/** The cheats screen: each folder's cheats with a switch each, or a message when there is no ROM. */
class CheatsContent(
    private val activity: CheatsActivity,
    private val state: CheatsState,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * state is fixed for each instance, so moving between no ROM and a ROM takes a new
     * CheatsContent; the view model's flows are collected only for a found ROM.
     */
    override fun invoke(composer: Composer, changed: Int) = composeContent(composer, changed) {
        when (state) {
            RomInfoMissing -> ScreenFrame(stringResource(R.string.cheats)) { Text(stringResource(R.string.cheats_no_rom)) }
            is RomInfoFound -> {
                val viewModel = activity.viewModel.value as CheatsViewModel
                val folders by viewModel.folders.collectAsState()
                val import by viewModel.importProgress.collectAsState()
                // A cancelled pick gives null and is ignored.
                val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
                    if (uri != null) viewModel.import(uri)
                }
                ScreenFrame(stringResource(R.string.cheats_of, state.romInfo.name)) {
                    Button({ picker.launch(arrayOf("text/xml", "application/xml")) }) { Text(stringResource(R.string.import_cheats)) }
                    val enabled by viewModel.enabledCheats.collectAsState()
                    // Counts the enabled cheats of the whole game, not only those in the folder
                    // opened alone.
                    Text(stringResource(R.string.cheats_on, enabled.size))
                    if (folders.isEmpty()) Text(stringResource(R.string.cheats_none))
                    val opened by viewModel.openedFolder.collectAsState()
                    // Shown only while one folder is open; it sets the id back to null for all
                    // folders.
                    if (opened != null) Button({ viewModel.openFolder(null) }) { Text(stringResource(R.string.cheats_all_folders)) }
                    // Folder headers are keyed by "folder" plus the id, a string, so they never
                    // clash with the cheats' numeric id keys in the same list.
                    LazyColumn {
                        (opened?.let { listOf(it) } ?: folders).forEach { folder ->
                            item(key = "folder" + folder.id) {
                                Text(folder.name, Modifier.clickable { viewModel.openFolder(folder.id) }, style = MaterialTheme.typography.titleMedium)
                            }
                            // The row owns the toggle and passes the new value to setEnabled.
                            items(folder.cheats, key = { it.id }) { cheat ->
                                ItemRow(cheat.name, Modifier.toggleable(cheat.enabled) { viewModel.setEnabled(cheat, it) }) {
                                    // With no listener, the switch only mirrors cheat.enabled.
                                    Switch(cheat.enabled, null)
                                }
                            }
                        }
                    }
                }
                val importFailed by viewModel.importFailed.collectAsState()
                ImportDialog(activity, import, importFailed, viewModel::dismissImportFailure)
            }
        }
    }
}

/** The import's progress dialog while it runs; its failure until dismissed. */
@Composable
private fun ImportDialog(activity: CheatsActivity, import: ImportProgress, failed: Boolean, onDismiss: () -> Unit) {
    // Keyed on Unit, the effect runs once each time the import enters a running state, not on
    // every progress update.
    if (import.state == ImportState.STARTING || import.state == ImportState.ONGOING) {
        LaunchedEffect(Unit) {
            // The result of the file picker arrives before the screen is started again
            activity.lifecycle.withStarted {}
            // The tag lookup keeps a second dialog from opening when the effect runs again, for
            // example after the screen is recreated while the fragment dialog survives.
            if (activity.supportFragmentManager.findFragmentByTag(ImportStatusDialog.TAG) == null) {
                ImportStatusDialog().show(activity.supportFragmentManager, ImportStatusDialog.TAG)
            }
        }
    }
    // Stays up until onDismiss clears importFailed; starting a new import clears it too.
    if (failed) MessageDialog(stringResource(R.string.import_cheats), stringResource(R.string.import_failed), onDismiss)
}
