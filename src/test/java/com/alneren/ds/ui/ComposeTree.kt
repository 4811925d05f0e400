/*
 * Reads and drives the Compose UI of an activity, including its dialogs, through the semantics
 * tree that Compose exposes for testing. Every public call starts with settle, which idles the
 * main looper and measures each Compose root, so pending recompositions and lazy-list items are in
 * the tree before it is read. roots gathers the Compose views of the activity window and of every
 * window whose context wraps the activity. nodes flattens their unmerged semantics trees, texts
 * reads their Text properties, and click and type invoke the OnClick or SetText actions found
 * there.
 */
package com.alneren.ds.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Reads and drives the Compose content of an activity through its semantics tree. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
object ComposeTree {
    /** Runs what is pending: recompositions, then the layout that composes lazy lists' items. */
    @JvmStatic
    fun settle(activity: Activity) {
        // Three rounds, because a layout pass can compose lazy items that schedule more
        // recomposition, which the next round then runs.
        repeat(3) {
            // Moves the main looper's clock forward by 50 ms, so delayed main-thread work due by
            // then runs as well.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            roots(activity).forEach { it.measureAndLayoutForTest() }
        }
    }

    /**
     * Walks the view hierarchy depth first and collects every Compose root.
     */
    private fun roots(activity: Activity): List<ViewRootForTest> {
        val found = mutableListOf<ViewRootForTest>()
        fun visit(view: View) {
            // A Compose root can itself be a ViewGroup, so the walk goes on below it.
            if (view is ViewRootForTest) found += view
            if (view is ViewGroup) (0 until view.childCount).forEach { visit(view.getChildAt(it)) }
        }
        visit(activity.window.decorView)
        // Dialogs are windows of their own, made with the activity as their context
        val windows = android.view.WindowManagerGlobal.getInstance()
        // Takes every window root registered in the process and keeps only those whose context
        // leads back to this activity.
        windows.viewRootNames.mapNotNull { windows.getRootView(it) }.filter { ownedBy(it.context, activity) }.forEach(::visit)
        // distinct() drops a root that is reached both through the decor view and through the
        // window list.
        return found.distinct()
    }

    /**
     * Follows the chain of ContextWrapper base contexts until it reaches this activity, or ends at
     * a context that is neither the activity nor a wrapper.
     */
    private fun ownedBy(context: android.content.Context, activity: Activity): Boolean = when (context) {
        activity -> true
        is android.content.ContextWrapper -> context.baseContext != null && ownedBy(context.baseContext, activity)
        else -> false
    }

    /**
     * Collects the nodes in pre-order, parent before children. click depends on this order through
     * its index, and type through the first field it finds.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun visit(node: SemanticsNode) {
            all += node
            node.children.forEach(::visit)
        }
        // Uses the unmerged tree, so a label inside a button is its own node and its clickable
        // parent is found by climbing.
        roots(activity).forEach { visit(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    /**
     * Joins a node's text parts into one string. Nodes without the Text property give null and are
     * dropped.
     */
    private fun text(node: SemanticsNode): String? =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    /** Every text shown. */
    @JvmStatic
    fun texts(activity: Activity): List<String> {
        settle(activity)
        return nodes(activity).mapNotNull(::text)
    }

    /** Clicks the clickable element that holds the text, the n-th one when several do. */
    @JvmStatic
    @JvmOverloads
    fun click(activity: Activity, label: String, index: Int = 0) {
        settle(activity)
        // Nodes whose text equals the label exactly are counted in tree order, so index 1 is the
        // second such element. An index past the end fails with the texts that are on screen.
        var node: SemanticsNode? = nodes(activity).filter { text(it) == label }.getOrNull(index)
            ?: throw AssertionError("No \"$label\" in ${texts(activity)}")
        // Climbs from the text node to its nearest ancestor that has a click action, such as the
        // button that holds the label.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: throw AssertionError("\"$label\" is not clickable")
        // Settles again so the effects of the click are composed before the caller reads the
        // screen.
        settle(activity)
    }

    /** Types into the text field. */
    @JvmStatic
    fun type(activity: Activity, value: String) {
        settle(activity)
        // Takes the first node in tree order that accepts SetText, so a screen with several fields
        // always gets the first one.
        val field = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
            ?: throw AssertionError("No text field")
        // Calls the field's SetText action directly, which replaces its whole content.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle(activity)
    }
}
