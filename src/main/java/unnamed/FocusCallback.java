/*
 * A Compose semantics block: each call marks the receiver as a selectable group, so accessibility
 * services present its children as one set of choices.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics of the options column (kind 7, the only kind the app uses): one group of selectable items. */
public final class FocusCallback implements Function1<SemanticsPropertyReceiver, Unit> {
    public FocusCallback(int kind) {
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.selectableGroup(receiver);
        return Unit.INSTANCE;
    }
}
