/*
 * Builds an explicit intent to the emulator activity by class name, carrying the ROM URI, the
 * whole ROM info and the firmware flag; a missing activity makes launch return false instead of
 * throwing.
 */
package com.alneren.ds.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import unnamed.RomInfo

/** Starts the emulator screen for a ROM (extra rom_uri, and the ROM info), or boots the firmware file [rom]. */
object EmulatorLauncher {
    const val EMULATOR_ACTIVITY = "com.alneren.ds.ui.emulator.EmulatorActivity"
    const val EXTRA_ROM_URI = "rom_uri"
    const val EXTRA_BOOT_FIRMWARE = "boot_firmware"

    /** False when the emulator screen cannot be started. */
    fun launch(activity: Activity, rom: RomInfo, firmware: Boolean): Boolean = try {
        // The same URI goes both as its own extra, which EmulatorActivity reads, and inside the
        // ROM info.
        activity.startActivity(Intent().setClassName(activity, EMULATOR_ACTIVITY).putExtra(EXTRA_ROM_URI, rom.uri).putExtra(RomInfo.KEY, rom)
            .putExtra(EXTRA_BOOT_FIRMWARE, firmware))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
