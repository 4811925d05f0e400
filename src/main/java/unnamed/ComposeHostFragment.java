/*
 * Compose modifier node that keeps the coordinates it was last placed at in snapshot state and
 * routes pointer input to a delegated suspending pointer-input node. The state holds null until
 * the first onPlaced call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutAwareModifierNode;

public final class ComposeHostFragment extends DelegatingNode implements ModifierNodeMarker, LayoutAwareModifierNode {
    public final MutableState<LayoutCoordinates> state;
    public ComposeHostModel viewModel;

    public ComposeHostFragment(ComposeHostModel viewModel) {
        this.viewModel = viewModel;
        // Under structural equality, writing coordinates equal to the current ones does not notify
        // readers.
        this.state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        delegate(SuspendingPointerInputFilterKt.SuspendingPointerInputModifierNode(new PointerInputLambda(5, this)));
    }

    @Override // androidx.compose.ui.node.LayoutAwareModifierNode
    public final void onPlaced(LayoutCoordinates value) {
        this.state.setValue(value);
    }
}
