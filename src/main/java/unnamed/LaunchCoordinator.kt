package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import com.alneren.ds.ui.EmulatorLauncher

/** What came of asking to launch the firmware or a ROM. */
sealed interface LaunchResult
class FirmwareLaunchResult(val result: Any) : LaunchResult
class RomLaunchResult(val result: Any) : LaunchResult

/** The firmware can be started. */
class FirmwareLaunchReady(val firmware: RomInfo)
/** No usable firmware is set up. */
object FirmwareSetupInvalid
/** The ROM can be started. */
class RomLaunchReady(val rom: RomInfo)
/** A DSiWare title cannot be started, for [reason]. */
class DsiWareLaunchFailed(val reason: DsiWareFailure)
/** The emulator cannot start the ROM with the BIOS and firmware set up. */
object BiosSetupInvalid

/** Starts the emulator screen; a ROM it cannot start is reported to [onFailed]. */
class GameLauncher(private val activity: Activity, private val onFailed: (RomInfo) -> kotlin.Unit) {
    fun launchFirmware(firmware: RomInfo) = launch(firmware, true)

    fun launchRom(rom: RomInfo) = launch(rom, false)

    private fun launch(rom: RomInfo, firmware: Boolean) {
        if (!EmulatorLauncher.launch(activity, rom, firmware)) onFailed(rom)
    }
}

/**
 * Launches ROMs from a screen: a ready ROM starts the emulator, a failure shows its dialog (DispatchLambda kind 6),
 * whose buttons lead to the settings or the DSiWare manager. With the custom BIOS and firmware on, a ROM starts only
 * when their files are set and valid.
 */
class LaunchCoordinator(val activity: Activity) {
    val launcher = GameLauncher(activity) { rom ->
        handle(RomLaunchResult(if (rom.isDsiWare) DsiWareLaunchFailed(DsiWareFailure.ROM_FAILED) else BiosSetupInvalid))
    }

    private val bios = BiosSetup(activity)

    fun handle(result: LaunchResult) = DispatchLambda(6, this).emitNow(
        if (result is RomLaunchResult && result.result is RomLaunchReady && bios.enabled && !bios.valid) RomLaunchResult(BiosSetupInvalid)
        else result
    )

    /** A dialog button: [code] 0 and 2 open the settings, 4 the DSiWare manager; the others only close it. */
    fun onDialogButton(code: Int) {
        when (code) {
            0, 2 -> activity.startActivity(Intent().setClassName(activity, SETTINGS_ACTIVITY))
            4 -> activity.startActivity(Intent().setClassName(activity, DSIWARE_MANAGER_ACTIVITY))
        }
    }

    companion object {
        const val SETTINGS_ACTIVITY = "com.alneren.ds.ui.settings.SettingsActivity"
        const val DSIWARE_MANAGER_ACTIVITY = "com.alneren.ds.ui.dsiwaremanager.DSiWareManagerActivity"
    }
}

class LaunchDialogClickListener(private val coordinator: LaunchCoordinator, private val code: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = coordinator.onDialogButton(code)
}

/** Cancelling a failure dialog only closes it. */
class LaunchDialogCancelListener(@Suppress("unused") private val coordinator: LaunchCoordinator, @Suppress("unused") private val code: Int) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) = kotlin.Unit
}
