/*
 * Robolectric tests of the cheats screen. Each test fills the app's stores or queues import work
 * through the generated AppComponent, opens CheatsActivity with a RomInfo extra, and then reads
 * and clicks its Compose content through ComposeTree. The checks look at both the view model's
 * flows and the texts on screen. Database and worker results reach the main thread only when the
 * main looper is idled, so every check that depends on them goes through waitFor, which polls
 * while idling. The import tests install a test WorkManager with a synchronous executor and the
 * component's worker factory before they build the activity, so work runs on the thread that
 * triggers it.
 */
package com.alneren.ds.ui

import android.app.Activity
import android.content.Intent
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.alneren.ds.common.workers.CheatImportWorker
import com.alneren.ds.common.workers.TestDocumentsProvider
import android.os.Looper
import com.alneren.ds.AppComponent
import com.alneren.ds.DrasticDSApplication
import com.alneren.ds.ui.cheats.CheatsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CheatEntity
import unnamed.CheatFolderEntity
import unnamed.CheatFolderWithCheats
import unnamed.CheatsViewModel
import unnamed.ImportState
import unnamed.ImportStatusDialog
import unnamed.RomInfo
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CheatsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val component = (app as DrasticDSApplication).generatedComponent() as AppComponent

    /**
     * Builds a folder whose cheats all share one code string and have their last flag set to
     * false, so none of them starts switched on; the "Cheats on: 0" check relies on this.
     */
    private fun folder(name: String, vararg cheats: String) =
        CheatFolderWithCheats(CheatFolderEntity(0, "", name), cheats.map { CheatEntity(0, 0, it, null, "12345678 00000000", false) })

    /** Waits for the database's background work and its flows to reach the main thread. */
    private fun waitFor(condition: () -> Boolean) {
        // Gives the condition at most five seconds of wall time before the test fails.
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            // The sleep lets the background threads move on, and idling the main looper then
            // delivers whatever they have posted to it.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Checks the condition once more after the loop ends, so a timeout fails here instead of
        // going unnoticed.
        assertTrue(condition())
    }

    @Test
    fun listsOnlyTheRomsCheatsAndKeepsAToggle() {
        // The database is not used on the main thread
        Thread {
            // Stores cheats for two game codes. The AZEE ones only prove that the screen filters
            // by the ROM's code.
            component.cheatSource.get().storeGameCheats("AMCE", listOf(folder("Health", "Infinite lives", "Invincible"), folder("Items", "All stars")))
            component.cheatSource.get().storeGameCheats("AZEE", listOf(folder("Rupees", "Max rupees")))
        }.apply { start() }.join()
        // The game code argument is null, so the only source of AMCE is the header that TestRoms
        // writes into the file.
        val rom = RomInfo("Mario", "mario.nds", TestRoms.dsRom("mario.nds", "SUPER MARIO", "AMCE").toString(), null, false)
        val intent = Intent(app, CheatsActivity::class.java).putExtra(RomInfo.KEY, rom)

        // setup() takes the activity through create, start and resume, so its Compose content
        // exists before it is read.
        val activity = Robolectric.buildActivity(CheatsActivity::class.java, intent).setup().get()
        // The cast lets the test wait on the view model's flows directly instead of only on
        // rendered text.
        val viewModel = activity.viewModel.value as CheatsViewModel
        waitFor { viewModel.folders.value.size == 2 }
        val texts = ComposeTree.texts(activity)
        assertTrue(texts.containsAll(listOf("Cheats: Mario", "Health", "Infinite lives", "Invincible", "Items", "All stars")))
        // "Max rupees" is stored under AZEE, so it must not appear for an AMCE ROM.
        assertFalse(texts.contains("Max rupees"))

        assertTrue(texts.contains("Cheats on: 0"))
        // Clicking a cheat's name toggles it. In folders[0].cheats[1] below, Health is the first
        // folder and Invincible its second cheat.
        ComposeTree.click(activity, "Invincible")
        waitFor { viewModel.folders.value[0].cheats[1].enabled }
        // The counter updates only after the toggle is stored and flows back, so it is waited for
        // too.
        waitFor { ComposeTree.texts(activity).contains("Cheats on: 1") }

        // Opening a folder narrows the list to its cheats, which is why Invincible disappears
        // while All stars stays.
        ComposeTree.click(activity, "Items")
        waitFor { viewModel.openedFolder.value?.name == "Items" }
        assertTrue(ComposeTree.texts(activity).contains("All stars"))
        assertFalse(ComposeTree.texts(activity).contains("Invincible"))
        ComposeTree.click(activity, "All folders")
        waitFor { ComposeTree.texts(activity).contains("Invincible") }

        // A second activity reads everything back from the store, so the expected [false, true]
        // proves the toggle persisted: Infinite lives off, Invincible on.
        val reopened = Robolectric.buildActivity(CheatsActivity::class.java, intent).setup().get()
        val reopenedModel = reopened.viewModel.value as CheatsViewModel
        waitFor { reopenedModel.folders.value.size == 2 }
        assertEquals(listOf(false, true), reopenedModel.folders.value[0].cheats.map { it.enabled })
    }

    @Test
    fun importsAPickedCheatFileAndShowsAFailedOne() {
        // The synchronous executor runs the import worker on the thread that enqueues it, and the
        // component's factory gives it its dependencies.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(component.workerFactory).build()
        )
        // Serves files in the cache directory as documents, so the picked URIs below can be
        // opened.
        Robolectric.setupContentProvider(TestDocumentsProvider::class.java, TestDocumentsProvider.AUTHORITY)
        // Holds two games. Only the AMCE one matches the ROM, so only Racing and Always first
        // should be imported.
        File(app.cacheDir, "codes.xml").writeText(
            "<codelist><game><name>Kart</name><gameid>AMCE</gameid><folder><name>Racing</name>" +
                "<cheat><name>Always first</name><codes>12345678 00000001</codes></cheat></folder></game>" +
                "<game><name>Other</name><gameid>AZEE</gameid><cheat><name>Elsewhere</name><codes>1 2</codes></cheat></game></codelist>"
        )
        // Cut off in the middle of an element, so parsing it must fail.
        File(app.cacheDir, "broken.xml").writeText("<codelist><game><name>Half")
        // Here the game code is given in RomInfo itself, and it matches the AMCE game in
        // codes.xml.
        val rom = RomInfo("Kart", "kart.nds", "content://none/kart.nds", "AMCE", false)
        val activity = Robolectric.buildActivity(CheatsActivity::class.java, Intent(app, CheatsActivity::class.java).putExtra(RomInfo.KEY, rom)).setup().get()
        val viewModel = activity.viewModel.value as CheatsViewModel

        // The button starts a picker activity. The next line answers that started intent as if the
        // user had picked codes.xml.
        ComposeTree.click(activity, "Import cheats")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, Intent().setData(TestDocumentsProvider.uriOf("codes.xml")))
        waitFor { viewModel.folders.value.isNotEmpty() }
        val texts = ComposeTree.texts(activity)
        assertTrue(texts.containsAll(listOf("Racing", "Always first")))
        // Elsewhere belongs to the AZEE game, so the import must skip it.
        assertFalse(texts.contains("Elsewhere"))

        ComposeTree.click(activity, "Import cheats")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, Intent().setData(TestDocumentsProvider.uriOf("broken.xml")))
        // Waits for the failure flag, which the broken file sets.
        waitFor { viewModel.importFailed.value }
        // After a failure the progress state goes back to NOT_IMPORTING, so no progress dialog is
        // left behind.
        assertEquals(ImportState.NOT_IMPORTING, viewModel.importProgress.value.state)
        assertTrue(ComposeTree.texts(activity).contains("The file is not a cheat XML file, or it is broken."))
    }

    @Test
    fun importProgressDialogFollowsTheImportWork() {
        // The same synchronous WorkManager setup as the import test, which is needed before the
        // activity observes the work.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(component.workerFactory).build()
        )
        val rom = RomInfo("Kart", "kart.nds", "content://none/kart.nds", "AMCE", false)
        val activity = Robolectric.buildActivity(CheatsActivity::class.java, Intent(app, CheatsActivity::class.java).putExtra(RomInfo.KEY, rom)).setup().get()
        // An import held back until its delay is met, with no file: it fails once it runs
        val request = OneTimeWorkRequest.Builder(CheatImportWorker::class.java).setInitialDelay(1, TimeUnit.HOURS).build()
        // Queuing under the view model's unique work name is what lets the screen observe this
        // request. REPLACE drops any earlier work of that name.
        component.workManager.get().enqueueUniqueWork(CheatsViewModel.IMPORT_WORK, ExistingWorkPolicy.REPLACE, request)

        // While the work waits on its delay, the screen adds the status dialog under its tag.
        waitFor { activity.supportFragmentManager.findFragmentByTag(ImportStatusDialog.TAG) != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag(ImportStatusDialog.TAG) as ImportStatusDialog
        // Before the worker runs, the dialog shows the starting text with an indeterminate bar.
        waitFor { dialog.binding?.statusText?.text.toString() == "Starting…" }
        assertTrue(dialog.binding!!.progressIndicator.isIndeterminate)

        // Meeting the delay runs the worker at once on the synchronous executor. With no file it
        // fails, and the dialog is then removed.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(request.id)
        waitFor { activity.supportFragmentManager.findFragmentByTag(ImportStatusDialog.TAG) == null }
    }

    @Test
    fun noRomShowsTheMessage() {
        // The intent carries no RomInfo, so the screen shows its message instead of a list.
        val activity = Robolectric.buildActivity(CheatsActivity::class.java, Intent(app, CheatsActivity::class.java)).setup().get()
        assertTrue(ComposeTree.texts(activity).contains("No ROM was given."))
    }
}
