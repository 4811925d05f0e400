/*
 * Drives the settings UI under Robolectric from the main screen down to the soft-input behaviour
 * screen and checks its options against the default shared preferences. openOptions builds a fresh
 * activity, tapEntry moves one preference screen at a time, and options reads the Compose
 * semantics tree of the final fragment. Options are found as nodes that carry a Selected property,
 * so selectedIndex can tell which one is checked. The tests compare that index with the stored
 * string in both directions: a tap writes the preference, and a stored value picks the checked
 * option.
 */
package com.alneren.ds.ui.settings;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.alneren.ds.ui.settings.fragments.MainPreferencesFragment;
import com.alneren.ds.ui.settings.fragments.SoftInputBehaviourPreferencesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

@RunWith(RobolectricTestRunner.class)
public class SoftInputBehaviourScreenTest {
    /**
     * Reassigned on every openOptions call, so each call starts from a new activity and the later
     * helpers always look at the latest one.
     */
    private SettingsActivity activity;

    /** Opens Settings, then Input, then its soft-input entry, and returns the options' semantics. */
    private List<SemanticsNode> openOptions() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tapEntry("pref_input");
        tapEntry("soft_input_behaviour");
        return options();
    }

    private void tapEntry(String key) {
        // Applies transactions still queued from setup or from the previous tap, so the fragment
        // found next is the one actually in the container.
        activity.getSupportFragmentManager().executePendingTransactions();
        PreferenceFragmentCompat screen = (PreferenceFragmentCompat) shown();
        screen.onPreferenceTreeClick(screen.findPreference(key));
        // The click commits the next screen as a pending transaction; without this the following
        // lookup would still find the old fragment.
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    private Object shown() {
        return activity.getSupportFragmentManager().findFragmentById(activity.binding.fragmentContainer.getId());
    }

    private List<SemanticsNode> options() {
        // Idling the main looper lets Compose finish composing and laying out before its semantics
        // are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View composeView = ((SoftInputBehaviourPreferencesFragment) shown()).requireView();
        // The fragment's view is a ViewGroup whose first child is the Compose root, and casting it
        // to RootForTest gives access to the semantics owner.
        RootForTest owner = (RootForTest) ((ViewGroup) composeView).getChildAt(0);
        List<SemanticsNode> found = new ArrayList<>();
        collect(owner.getSemanticsOwner().getRootSemanticsNode(), found);
        return found;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> found) {
        // A node counts as an option when it carries the Selected property at all, whatever its
        // value; the walk is depth-first in child order, so indices follow the tree's order.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getSelected())) {
            found.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, found);
        }
    }

    private static int selectedIndex(List<SemanticsNode> options) {
        int selected = -1;
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getSelected(), () -> false)) {
                // Fails as soon as a second selected node turns up; -1 is returned when none is
                // selected.
                assertEquals("one option is selected", -1, selected);
                selected = i;
            }
        }
        return selected;
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void tappedOptionIsStoredAndChecked() {
        List<SemanticsNode> options = openOptions();
        assertEquals(3, options.size());
        assertEquals(0, selectedIndex(options));

        // The click action is invoked directly rather than through a touch event, and the options
        // are read again afterwards so the check sees the recomposed state.
        AccessibilityAction<Function0<Boolean>> click =
                options.get(1).getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        click.getAction().invoke();
        assertEquals("always_visible", preferences().getString("soft_input_behaviour", null));
        assertEquals(1, selectedIndex(options()));
    }

    @Test
    public void storedValueIsShownAndAnUnknownOneFallsBackToTheDefault() {
        // commit writes synchronously, so the value is in place before the new activity reads it;
        // the second value is unknown and must select the first option, as the default does.
        preferences().edit().putString("soft_input_behaviour", "hide_when_controller_connected").commit();
        assertEquals(2, selectedIndex(openOptions()));

        preferences().edit().putString("soft_input_behaviour", "no_such_behaviour").commit();
        assertEquals(0, selectedIndex(openOptions()));
    }
}
