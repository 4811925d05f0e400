/*
 * Robolectric tests of the backgrounds picker, the DSiWare manager, the ROM details screen and the
 * firmware menu of the ROM list. They build inputs with TestRoms, temporary files and shared
 * preferences, and drive the Compose UI through ComposeTree. Results are read from repositories of
 * the generated AppComponent, from started intents and result intents on the activity shadows, and
 * from the message of the latest alert dialog. Launches end in an intent whose class and ROM URI
 * extra are checked, and the emulator itself never runs. details() builds the intent that every
 * ROM details screen here is opened with.
 */
package com.alneren.ds.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import com.alneren.ds.AppComponent
import com.alneren.ds.DrasticDSApplication
import com.alneren.ds.LocalDocuments
import com.alneren.ds.ui.backgrounds.BackgroundsActivity
import com.alneren.ds.ui.dsiwaremanager.DSiWareManagerActivity
import com.alneren.ds.ui.layouteditor.LayoutGeometry
import com.alneren.ds.ui.layouts.LayoutSelectorActivity
import com.alneren.ds.ui.romdetails.RomDetailsActivity
import com.alneren.ds.ui.romlist.RomListActivity
import com.drasticds.emulator.R
import android.net.Uri
import android.provider.DocumentsContract
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.BackgroundsViewModel
import unnamed.BiosSetup
import unnamed.DSiWareManagerViewModel
import unnamed.RomInfo
import unnamed.ScaleMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val component = (app as DrasticDSApplication).generatedComponent() as AppComponent

    @Test
    fun backgroundsAddDeleteAndPickWithScaleMode() {
        // Three known bytes, used below to prove that the stored background copies the file's
        // content.
        val image = File(app.cacheDir, "sky.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val activity = Robolectric.buildActivity(BackgroundsActivity::class.java).setup().get()
        val viewModel = activity.viewModel.value as BackgroundsViewModel
        // Adding through the view model stores both entries, with the same file under two names.
        viewModel.add(android.net.Uri.fromFile(image), "sky.png")
        viewModel.add(android.net.Uri.fromFile(image), "sea.png")
        // "None" is listed besides the added backgrounds.
        assertTrue(ComposeTree.texts(activity).containsAll(listOf("None", "sky.png", "sea.png")))

        // The Delete at index 1 removes sea.png, which tells that the list is in adding order and
        // that "None" has no Delete button.
        ComposeTree.click(activity, "Delete", 1)
        assertEquals(listOf("sky.png"), component.backgroundRepository.get().backgrounds.value.map { it.name })
        val sky = component.backgroundRepository.get().backgrounds.value.single()
        // The stored background keeps the picked file's bytes.
        assertTrue(sky.file.readBytes().contentEquals(byteArrayOf(1, 2, 3)))

        ComposeTree.click(activity, "sky.png")
        // The scale mode options are labelled by their enum names.
        ComposeTree.click(activity, "FIT_TOP")
        // Use finishes the picker with the background id and the scale mode as string extras.
        ComposeTree.click(activity, "Use")
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent
        assertEquals(sky.id.toString(), result.getStringExtra(BackgroundsViewModel.EXTRA_BACKGROUND_ID))
        assertEquals(ScaleMode.FIT_TOP.name, result.getStringExtra(BackgroundsViewModel.EXTRA_SCALE_MODE))
    }

    @Test
    fun dsiWareInstallDeleteAndLaunchFailures() {
        val activity = Robolectric.buildActivity(DSiWareManagerActivity::class.java).setup().get()
        val viewModel = activity.viewModel.value as DSiWareManagerViewModel
        // Installs two titles made by TestRoms with the DSiWare unit code and title id.
        viewModel.install(TestRoms.dsiWare("flipnote.nds", "FLIPNOTE", "KGUE"), "flipnote.nds")
        viewModel.install(TestRoms.dsiWare("clock.nds", "CLOCK", "KCLE"), "clock.nds")
        assertTrue(ComposeTree.texts(activity).containsAll(listOf("FLIPNOTE", "CLOCK")))

        // The first Delete removes CLOCK, so CLOCK is listed first.
        ComposeTree.click(activity, "Delete", 0)
        assertEquals(listOf("FLIPNOTE"), viewModel.titles.value.map { it.name })

        // A DS cartridge is not a DSiWare title
        viewModel.install(TestRoms.dsRom("mario.nds", "MARIO", "AMCE"), "mario.nds")
        // Installing a DS cartridge fails with this message and does not change the list.
        assertTrue(ComposeTree.texts(activity).contains("The file is not a DSiWare title or cannot be read."))
        ComposeTree.click(activity, "OK")

        // The remaining title, whose URI is compared against the launch intent below.
        val flipnote = viewModel.titles.value.single()
        // Deleting the installed file while its record stays makes Launch report that the title is
        // not installed.
        File(app.filesDir, "dsiware/flipnote.nds").delete()
        ComposeTree.click(activity, "Launch")
        assertEquals("The title is not installed.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // The negative button only dismisses the dialog, so nothing is started.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        viewModel.install(TestRoms.dsiWare("flipnote.nds", "FLIPNOTE", "KGUE"), "flipnote.nds")
        // Installs the title again and then overwrites it with 16 zero bytes. Its header then
        // fails the DSiWare check at launch.
        File(app.filesDir, "dsiware/flipnote.nds").writeBytes(ByteArray(16))
        ComposeTree.click(activity, "Launch")
        assertEquals("The title's header is not that of a DSiWare title.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button posts its work, so the main looper must run before the started
        // DSiWareManagerActivity can be seen.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DSiWareManagerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        viewModel.install(TestRoms.dsiWare("flipnote.nds", "FLIPNOTE", "KGUE"), "flipnote.nds")
        // With a good install, Launch starts the emulator with the installed title's URI instead
        // of the original file.
        ComposeTree.click(activity, "Launch")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(EmulatorLauncher.EMULATOR_ACTIVITY, started.component!!.className)
        assertEquals(flipnote.uri, started.getStringExtra(EmulatorLauncher.EXTRA_ROM_URI))

        // A DSiWare title of the ROM folder launches only once it is installed
        val clock = RomInfo("Clock", "clock.nds", TestRoms.dsiWare("clock.nds", "CLOCK", "KCLE").toString(), "KCLE", true)
        val details = Robolectric.buildActivity(RomDetailsActivity::class.java, details(clock)).setup().get()
        ComposeTree.click(details, "Play")
        // CLOCK was deleted earlier in this test, so Play reports that it is not installed.
        assertEquals("The title is not installed.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    @Test
    fun romDetailsShowEachRomAndKeepItsLayout() {
        val mario = RomInfo("Mario", "mario.nds", TestRoms.dsRom("mario.nds", "SUPER MARIO", "AMCE").toString(), "AMCE", false)
        val zelda = RomInfo("Zelda", "zelda.nds", TestRoms.dsRom("zelda.nds", "ZELDA", "AZEE").toString(), "AZEE", false)
        // A stored layout that the selector result below points at.
        val layout = component.layoutRepository.get().add("Couch", LayoutGeometry.defaultLayout(800, 600))

        // Zelda's screen is opened first, so the checks on Mario's screen show that each screen
        // shows only its own ROM.
        val zeldaDetails = Robolectric.buildActivity(RomDetailsActivity::class.java, details(zelda)).setup().get()
        assertTrue(ComposeTree.texts(zeldaDetails).containsAll(listOf("ZELDA", "Game code: AZEE", "File: zelda.nds")))

        val activity = Robolectric.buildActivity(RomDetailsActivity::class.java, details(mario)).setup().get()
        val texts = ComposeTree.texts(activity)
        // A ROM with no layout chosen shows "Default".
        assertTrue(texts.containsAll(listOf("SUPER MARIO", "Game code: AMCE", "Layout: Default")))
        assertFalse(texts.contains("ZELDA"))

        ComposeTree.click(activity, "Cheats")
        val cheats = shadowOf(activity).nextStartedActivity
        // The class is named by string, and the same RomInfo must arrive as its parcelable extra.
        assertEquals("com.alneren.ds.ui.cheats.CheatsActivity", cheats.component!!.className)
        assertEquals(mario, cheats.getParcelableExtra(RomInfo.KEY, RomInfo::class.java))

        ComposeTree.click(activity, "Layout")
        val selector = shadowOf(activity).nextStartedActivity
        assertEquals(LayoutSelectorActivity::class.java.name, selector.component!!.className)
        // Answers the selector under the "selected_layout_id" key that LayoutSelectorActivity
        // uses.
        shadowOf(activity).receiveResult(selector, Activity.RESULT_OK, Intent().putExtra("selected_layout_id", layout.id.toString()))
        assertTrue(ComposeTree.texts(activity).contains("Layout: Couch"))
        // The choice is stored by Mario's URI only, so Zelda still has no layout.
        assertEquals(layout.id, component.romSettingsRepository.get().layoutId(mario.uri))
        assertEquals(null, component.romSettingsRepository.get().layoutId(zelda.uri))

        ComposeTree.click(activity, "Search the web")
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        // The search uses the header title, with spaces sent as "+".
        assertEquals("https://www.google.com/search?q=SUPER+MARIO", link.dataString)
    }

    @Test
    fun theFirmwareAndRomsStartOnlyWithTheBiosAndFirmwareSetUp() {
        LocalDocuments.register()
        val list = Robolectric.buildActivity(RomListActivity::class.java).setup().get()
        // With no BIOS or firmware set up, the firmware menu item only shows this error.
        shadowOf(list).clickMenuItem(R.id.action_firmware)
        assertEquals(app.getString(R.string.firmware_launch_bad_setup), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())

        val mario = RomInfo("Mario", "mario.nds", TestRoms.dsRom("mario.nds", "SUPER MARIO", "AMCE").toString(), "AMCE", false)
        val details = Robolectric.buildActivity(RomDetailsActivity::class.java, details(mario)).setup().get()
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        // Enabling the custom BIOS without any files set makes Play refuse, and no activity is
        // started.
        preferences.edit().putBoolean(BiosSetup.KEY_ENABLED, true).commit()
        ComposeTree.click(details, "Play")
        assertEquals(app.getString(R.string.rom_launch_custom_bios_firmware_bad_setup),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertEquals(null, shadowOf(details).nextStartedActivity)

        // Each key gets a zero-filled file of its required size and a document URI for it, stored
        // in a string set under that key.
        for ((key, size) in BiosSetup.SIZES) {
            val file = File(app.cacheDir, key).apply { writeBytes(ByteArray(size.toInt())) }
            preferences.edit().putStringSet(key, setOf(DocumentsContract.buildDocumentUri(LocalDocuments.AUTHORITY, file.path).toString())).commit()
        }
        // Once all files are set, Play starts the emulator with Mario's URI.
        ComposeTree.click(details, "Play")
        assertEquals(mario.uri, shadowOf(details).nextStartedActivity.getStringExtra(EmulatorLauncher.EXTRA_ROM_URI))
        shadowOf(list).clickMenuItem(R.id.action_firmware)
        val firmware = shadowOf(list).nextStartedActivity
        // buildDocumentUri was given the whole file path as the document id, so the path comes
        // back as the URI's single last segment.
        assertEquals(File(app.cacheDir, BiosSetup.KEY_FIRMWARE).path, Uri.parse(firmware.getStringExtra(EmulatorLauncher.EXTRA_ROM_URI)).lastPathSegment)
        assertTrue(firmware.getBooleanExtra(EmulatorLauncher.EXTRA_BOOT_FIRMWARE, false))
    }

    /**
     * Opens ROM details for one ROM, passed as the RomInfo extra.
     */
    private fun details(rom: RomInfo) = Intent(app, RomDetailsActivity::class.java).putExtra(RomInfo.KEY, rom)
}
