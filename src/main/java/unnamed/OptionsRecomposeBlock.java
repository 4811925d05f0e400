/*
 * Restart lambda for the whole soft-input option list. It keeps only the changed bits and calls
 * SoftInputBehaviourOptions again with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alneren.ds.ui.settings.fragments.SoftInputBehaviourPreferencesFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the list of soft-input options. */
public final class OptionsRecomposeBlock implements Function2<Composer, Integer, Unit> {
    private final int changed;

    public OptionsRecomposeBlock(int changed) {
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 forces the call to run instead of being skipped; updateChangedFlags adapts
        // the stored mask for the restart.
        SoftInputBehaviourPreferencesFragmentKt.SoftInputBehaviourOptions(composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
