/*
 * Robolectric tests of the layout screens, driven through ComposeTree and checked against the
 * layout repository taken from the generated AppComponent. They cover the list that adds, renames
 * and deletes layouts, the editor that saves, reverts or drops a change and takes a picked
 * background, and the selector that hands a layout id back. The editor and the selector get their
 * layout ids as strings in intent extras. Layouts that a test needs before a screen opens are
 * added to the repository directly, and the test reads the stored result back from it by id.
 */
package com.alneren.ds.ui

import android.app.Activity
import android.content.Intent
import com.alneren.ds.AppComponent
import com.alneren.ds.DrasticDSApplication
import com.alneren.ds.ui.backgrounds.BackgroundsActivity
import com.alneren.ds.ui.layouteditor.LayoutEditorActivity
import com.alneren.ds.ui.layouteditor.LayoutGeometry
import com.alneren.ds.ui.layouts.LayoutListActivity
import com.alneren.ds.ui.layouts.LayoutSelectorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BackgroundsViewModel
import unnamed.LayoutSelectorViewModel
import unnamed.ScaleMode
import unnamed.ScreenPosition
import unnamed.SizeProperty

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    private val component = (RuntimeEnvironment.getApplication() as DrasticDSApplication).generatedComponent() as AppComponent
    private val repository = component.layoutRepository.get()

    @Test
    fun listAddsRenamesAndDeletesLayouts() {
        val activity = Robolectric.buildActivity(LayoutListActivity::class.java).setup().get()
        // Each pass opens the add dialog, types the name into its field and confirms it. The
        // expected list therefore keeps the order of adding.
        for (name in listOf("Couch", "Handheld")) {
            ComposeTree.click(activity, "Add layout")
            ComposeTree.type(activity, name)
            ComposeTree.click(activity, "OK")
        }
        assertEquals(listOf("Couch", "Handheld"), repository.layouts.value.map { it.name })

        // Index 0 picks the first row's Rename button, which belongs to Couch, so the expected
        // result has Sofa in its place.
        ComposeTree.click(activity, "Rename", 0)
        ComposeTree.type(activity, "Sofa")
        ComposeTree.click(activity, "OK")
        // Deletion takes effect with this one click, since the test confirms nothing before
        // checking the repository.
        ComposeTree.click(activity, "Delete", 1)

        assertEquals(listOf("Sofa"), repository.layouts.value.map { it.name })
        val texts = ComposeTree.texts(activity)
        assertTrue(texts.contains("Sofa"))
        assertFalse(texts.contains("Handheld"))
    }

    @Test
    fun editorSavesOrDropsChanges() {
        // Stores a layout built by defaultLayout for a 1200 × 600 area, so the editor has a known
        // starting size.
        val stored = repository.add("Edit me", LayoutGeometry.defaultLayout(1200, 600))
        // The top screen's size before editing, which is the base of the expected value below.
        val width = LayoutGeometry.sizeOf(stored.layout, ScreenPosition.TOP_SCREEN, SizeProperty.SIZE)
        val intent = Intent(RuntimeEnvironment.getApplication(), LayoutEditorActivity::class.java)
            .putExtra(LayoutEditorActivity.EXTRA_LAYOUT_ID, stored.id.toString())

        val editor = Robolectric.buildActivity(LayoutEditorActivity::class.java, intent).setup().get()
        // Opens the properties panel, where the first "+" belongs to the top screen's size.
        ComposeTree.click(editor, "Properties")
        ComposeTree.click(editor, "+", 0)
        ComposeTree.click(editor, "Save and exit")
        assertTrue(editor.isFinishing)
        val saved = repository.get(stored.id)!!.layout
        // One "+" adds a tenth of the size with integer division. For example, a size of 512
        // becomes 512 + 51 = 563.
        assertEquals(width + width / 10, LayoutGeometry.sizeOf(saved, ScreenPosition.TOP_SCREEN, SizeProperty.SIZE))

        // Opening the editor again with the same intent must show exactly the layout that was
        // saved.
        val reopened = Robolectric.buildActivity(LayoutEditorActivity::class.java, intent).setup().get()
        assertEquals(saved, reopened.viewModel.layout.value)
        ComposeTree.click(reopened, "Properties")
        ComposeTree.click(reopened, "-", 0)
        // Revert throws the "-" change away, so the editor's layout equals the saved one again.
        ComposeTree.click(reopened, "Revert")
        assertEquals(saved, reopened.viewModel.layout.value)
        ComposeTree.click(reopened, "-", 0)
        // After another "-", leaving without saving finishes the activity and leaves the stored
        // layout unchanged.
        ComposeTree.click(reopened, "Exit without saving")
        assertTrue(reopened.isFinishing)
        assertEquals(saved, repository.get(stored.id)!!.layout)
    }

    @Test
    fun editorTakesABackgroundWithItsScaleMode() {
        val stored = repository.add("Themed", LayoutGeometry.defaultLayout(800, 600))
        // A one-byte file is enough here, because only the background's id and its scale mode are
        // checked.
        val image = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "stars.png").apply { writeBytes(byteArrayOf(7)) }
        val background = component.backgroundRepository.get().add(android.net.Uri.fromFile(image), "stars.png")
        val intent = Intent(RuntimeEnvironment.getApplication(), LayoutEditorActivity::class.java)
            .putExtra(LayoutEditorActivity.EXTRA_LAYOUT_ID, stored.id.toString())
        val editor = Robolectric.buildActivity(LayoutEditorActivity::class.java, intent).setup().get()

        // The Backgrounds button starts BackgroundsActivity for a result instead of changing the
        // layout itself.
        ComposeTree.click(editor, "Backgrounds")
        val picker = shadowOf(editor).nextStartedActivity
        assertEquals(BackgroundsActivity::class.java.name, picker.component!!.className)
        // Returns the result the way the picker would: the background id as a string and the scale
        // mode by enum name.
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, Intent()
            .putExtra(BackgroundsViewModel.EXTRA_BACKGROUND_ID, background.id.toString())
            .putExtra(BackgroundsViewModel.EXTRA_SCALE_MODE, ScaleMode.STRETCH.name))
        ComposeTree.click(editor, "Save and exit")

        val saved = repository.get(stored.id)!!.layout
        assertEquals(background.id, saved.backgroundId)
        assertEquals(ScaleMode.STRETCH, saved.backgroundMode)
        // Taking a background must leave the placed screens as they were.
        assertEquals(stored.layout.components, saved.components)
    }

    @Test
    fun selectorReturnsThePickedLayout() {
        val first = repository.add("First", LayoutGeometry.defaultLayout(800, 600))
        val second = repository.add("Second", LayoutGeometry.defaultLayout(800, 600))
        val intent = Intent(RuntimeEnvironment.getApplication(), LayoutSelectorActivity::class.java)
            .putExtra(LayoutSelectorViewModel.EXTRA_CURRENT_LAYOUT_ID, first.id.toString())
        val activity = Robolectric.buildActivity(LayoutSelectorActivity::class.java, intent).setup().get()
        // No click or text read happens before the checks, so the test settles the screen itself.
        ComposeTree.settle(activity)
        // The preselected layout is the result until the user picks, and the selector stays open
        assertFalse(activity.isFinishing)
        // Because the result is set as soon as the screen opens, backing out without a pick still
        // returns the current layout.
        assertEquals(first.id.toString(), shadowOf(activity).resultIntent.getStringExtra("selected_layout_id"))

        ComposeTree.click(activity, "Manage layouts")
        // Manage layouts starts the list screen while the selector stays open.
        assertEquals(LayoutListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Clicking a layout's name sets RESULT_OK with its id and finishes the selector.
        ComposeTree.click(activity, "Second")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(second.id.toString(), shadowOf(activity).resultIntent.getStringExtra("selected_layout_id"))
    }
}
