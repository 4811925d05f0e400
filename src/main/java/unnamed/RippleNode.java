/*
 * A Modifier.Node whose settings are all final and set at construction, so changing any of them
 * means building a new RippleNode.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * The ripple's own modifier node: what it reacts to, its bounds and radius, and where its color
 * and alpha come from.
 */
public final class RippleNode extends Modifier.Node {
    public final InteractionStream interactionSource;
    public final boolean bounded;
    public final float radius;
    public final RippleColorSource color;
    /**
     * A raw Function0, so whoever calls it must cast its untyped result.
     */
    public final Function0 rippleAlpha;

    public RippleNode(InteractionStream interactionSource, boolean bounded, float radius, RippleColorSource color,
            Function0 rippleAlpha) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
        this.rippleAlpha = rippleAlpha;
    }
}
