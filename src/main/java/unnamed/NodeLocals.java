package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

/**
 * Reads a composition local's current value at a modifier node.
 */
public final class NodeLocals {
    private NodeLocals() {
    }

    public static Object read(RippleHostNode node, CompositionLocal local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }
}
