package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;

/**
 * A modifier node that delegates to other nodes; Q0 adds a delegate.
 */
public abstract class a91 extends DelegatingNode {
    public final DelegatableNode Q0(DelegatableNode node) {
        return delegate(node);
    }
}
