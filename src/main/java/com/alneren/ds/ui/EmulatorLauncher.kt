package com.alneren.ds.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import unnamed.RomInfo

/** Starts the emulator screen for a ROM. */
object EmulatorLauncher {
    const val EMULATOR_ACTIVITY = "com.alneren.ds.ui.emulator.EmulatorActivity"

    /** False when the emulator screen cannot be started. */
    fun launch(activity: Activity, rom: RomInfo): Boolean = try {
        activity.startActivity(Intent().setClassName(activity, EMULATOR_ACTIVITY).putExtra(RomInfo.KEY, rom))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
