/*
 * Restart lambda for one soft-input option. It captures the option's modifier, texts, selection,
 * click action and changed bits, and each call composes OptionItem again with those captured
 * values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.alneren.ds.ui.settings.fragments.SoftInputBehaviourPreferencesFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes one soft-input option with the arguments it was last composed with. */
public final class OptionRecomposeBlock implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final String title;
    private final String description;
    private final boolean selected;
    private final Function0 onSelect;
    private final int changed;

    public OptionRecomposeBlock(Modifier modifier, String title, String description, boolean selected,
            Function0 onSelect, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.description = description;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 of the changed mask makes Compose run OptionItem instead of skipping it.
        // updateChangedFlags then rewrites the stored per-argument bits for this restarted call.
        SoftInputBehaviourPreferencesFragmentKt.OptionItem(modifier, title, description, selected, onSelect, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
