/*
 * Backs and draws the ROM details screen. RomViewModel takes the ROM from the saved state, reads
 * its header once, and answers play and web-search requests. RomDetailsViewModel keeps the ROM's
 * layout id in a flow backed by per-ROM settings and derives the layout name from it.
 * ActivityAction feeds the selector's result back into RomDetailsViewModel, and ScreenContent
 * composes the screen from both view models, reading each button's target only when it is tapped.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.alneren.ds.AppComponent
import com.alneren.ds.domain.model.rom.RomHeader

import com.alneren.ds.ui.cheats.CheatsActivity
import com.alneren.ds.ui.romdetails.RomDetailsActivity
import com.drasticds.emulator.R
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope
import java.io.IOException
import java.net.URLEncoder
import java.util.UUID

/** The ROM of the screen (extra key_rom_info) and what its file's header holds (null if it cannot be read). */
class RomViewModel(component: AppComponent, handle: SavedStateHandle) : ViewModel() {
    val rom: RomInfo = handle.get<RomInfo>(RomInfo.KEY) ?: throw IllegalArgumentException("No ROM")

    /**
     * This runs once, synchronously, on the thread that builds the view model. A null stream also
     * gives a null header, and use closes the stream after reading. Only IOException maps to null;
     * any other exception propagates from construction.
     */
    val header: RomHeader? = try {
        component.contentResolver().openInputStream(Uri.parse(rom.uri))?.use { RomHeader.read(it) }
    } catch (e: IOException) {
        null
    }

    /**
     * Fetched once per view model. launch consults it only for DSiWare ROMs and asks installedFile
     * afresh on every call; no answer is cached here.
     */
    private val dsiWare = component.dsiWareRepository.get()

    /** Launching the ROM: a DSiWare title must be installed in the DSiWare manager first. */
    fun launch(): LaunchResult = RomLaunchResult(
        if (rom.isDsiWare && dsiWare.installedFile(rom.toRom()) == null) DsiWareLaunchFailed(DsiWareFailure.NOT_INSTALLED)
        else RomLaunchReady(rom)
    )

    /** A web search for the ROM. */
    val link: String
        get() = "https://www.google.com/search?q=" + URLEncoder.encode(header?.title ?: rom.name, "UTF-8")
}

/** The ROM's own settings: the layout chosen for it (null: the default layout). */
class RomDetailsViewModel(component: AppComponent, handle: SavedStateHandle) : ViewModel() {
    private val settings = component.romSettingsRepository.get()
    private val romUri = handle.get<RomInfo>(RomInfo.KEY)?.uri ?: throw IllegalArgumentException("No ROM")
    /**
     * Seeded once from settings. After that only setLayout changes it, so writes made to the same
     * setting by other code do not show here.
     */
    private val layoutIdState = MutableStateFlow(settings.layoutId(romUri))
    /**
     * layoutName combines this flow with the layout list. It is started eagerly in viewModelScope
     * and stays null until both flows have emitted, so the default layout text shows until then.
     */
    val layoutId: StateFlow<UUID?> = layoutIdState

    /** The name of the chosen layout; null for the default or a deleted one. */
    val layoutName: StateFlow<String?> = combine(layoutIdState, component.layoutRepository.get().layouts) { id, layouts ->
        layouts.firstOrNull { it.id == id }?.name
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun setLayout(id: UUID?) {
        settings.setLayoutId(romUri, id)
        layoutIdState.value = id
    }
}

/** The ROM details' result callbacks; kind 24: the layout selector's result is kept as the ROM's layout. */
class ActivityAction(private val kind: Int, private val activity: RomDetailsActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Only kind 24 is handled; any other kind constructs fine but throws
        // IllegalArgumentException on its first result.
        when (kind) {
            24 -> if (result.resultCode == Activity.RESULT_OK) {
                // A missing extra yields null, which resets the ROM to the default layout. A
                // malformed id makes UUID.fromString throw IllegalArgumentException. Results other
                // than RESULT_OK are ignored.
                val id = result.data?.getStringExtra("selected_layout_id")?.let(UUID::fromString)
                (activity.romDetailsViewModel.value as RomDetailsViewModel).setLayout(id)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

/** The ROM details' content: what the ROM holds, and play, cheats, layout and web link. */
class ScreenContent(
    private val activity: RomDetailsActivity,
    @Suppress("unused") private val kind: Int,
    private val layoutPicker: LayoutPickRequest,
) : (Composer, Int) -> Unit {
    @OptIn(ExperimentalLayoutApi::class)
    override fun invoke(composer: Composer, changed: Int) = composeContent(composer, changed) {
        val romViewModel = activity.romViewModel.value as RomViewModel
        val detailsViewModel = activity.romDetailsViewModel.value as RomDetailsViewModel
        val layoutName by detailsViewModel.layoutName.collectAsState()
        // remember keeps one LaunchCoordinator across recompositions; a new one is made only after
        // this content leaves the composition and returns.
        val launches = remember { LaunchCoordinator(activity) }
        val rom = romViewModel.rom
        val header = romViewModel.header
        // A missing header and an empty title both fall back to the ROM name. For example, title
        // "" and name "Test" show "Test".
        ScreenFrame(header?.title?.takeIf { it.isNotEmpty() } ?: rom.name) {
            Text(stringResource(R.string.rom_file, rom.fileName))
            if (header != null) {
                Text(stringResource(R.string.rom_game_code, header.gameCode))
                Text(stringResource(R.string.rom_maker_code, header.makerCode))
                // A unitCode of 0 shows the DS string; any other value shows the DSi string.
                Text(stringResource(if (header.unitCode == 0) R.string.rom_console_ds else R.string.rom_console_dsi))
            } else {
                Text(stringResource(R.string.rom_unreadable))
            }
            Text(stringResource(R.string.rom_layout, layoutName ?: stringResource(R.string.default_layout)))
            FlowRow {
                // launch runs at tap time, so the DSiWare install check is repeated on every tap.
                Button({ launches.handle(romViewModel.launch()) }) { Text(stringResource(R.string.play)) }
                Button({ activity.startActivity(Intent(activity, CheatsActivity::class.java).putExtra(RomInfo.KEY, rom)) }) {
                    Text(stringResource(R.string.cheats))
                }
                Button({ layoutPicker.launch(detailsViewModel.layoutId.value) }) { Text(stringResource(R.string.layout)) }
                // link is built per tap. It URL-encodes the header title, or the ROM name when
                // there is no header, as UTF-8, so "My Game" becomes "My+Game" after the search
                // prefix. DispatchLambda kind 13 then emits it.
                Button({ DispatchLambda(13, activity).emitNow(romViewModel.link) }) {
                    Text(stringResource(R.string.search_web))
                }
            }
        }
    }
}
