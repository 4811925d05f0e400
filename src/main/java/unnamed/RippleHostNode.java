/*
 * attachDelegate and detachDelegate wrap DelegatingNode's protected delegate and undelegate, so
 * code outside a subclass can add or remove a RippleNode. The public mutable fields match
 * RippleNode's constructor arguments of the same names.
 */
package unnamed;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.DelegatingNode;

/**
 * Modifier node that hosts a ripple node as its delegate while a ripple configuration is
 * provided.
 */
public abstract class RippleHostNode extends DelegatingNode implements CompositionLocalConsumerModifierNode {
    public InteractionStream interactionSource;
    public boolean bounded;
    public float radius;
    public RippleNode rippleNode;

    public final void attachDelegate(RippleNode node) {
        delegate(node);
    }

    public final void detachDelegate(RippleNode node) {
        undelegate(node);
    }
}
