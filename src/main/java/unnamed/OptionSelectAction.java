/*
 * Click action for one soft-input option. It writes the string at its index in values to shared
 * preferences, then sets the Compose state so the list shows this option as selected.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tap on a soft-input option: stores its value under soft_input_behaviour and selects it. */
public final class OptionSelectAction implements Function0<Unit> {
    private final SoftInputBehaviour behaviour;
    private final SharedPreferences preferences;
    private final MutableState<SoftInputBehaviour> selected;
    private final String[] values;
    private final int index;

    public OptionSelectAction(SoftInputBehaviour behaviour, SharedPreferences preferences,
            MutableState<SoftInputBehaviour> selected, String[] values, int index) {
        this.behaviour = behaviour;
        this.preferences = preferences;
        this.selected = selected;
        this.values = values;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        // apply writes to disk asynchronously. values[index] throws ArrayIndexOutOfBoundsException
        // for an index outside the array; for example, index 2 needs at least three values.
        preferences.edit().putString("soft_input_behaviour", values[index]).apply();
        selected.setValue(behaviour);
        return Unit.INSTANCE;
    }
}
