/*
 * Runs one of two ripple actions for a RippleHostNode, chosen by kind. Kind 0 keeps the host's
 * ripple delegate in step with the ripple config local: it removes the delegate when there is no
 * config, and it creates one when there is a config but no delegate. Any other kind picks the
 * ripple alpha. The delegate is given a kind 1 instance of this class, so it reads the alpha from
 * the theme only when asked.
 */
package unnamed;

import android.graphics.Color;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0
{
    public final int kind;
    public final RippleHostNode source;
    
    public ToggleAction(final RippleHostNode source, final int kind) {
        this.kind = kind;
        this.source = source;
    }
    
    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final RippleHostNode source = this.source;
        switch (kind) {
            default: {
                final RippleConfig config = (RippleConfig) CompositionLocalConsumerModifierNodeKt.currentValueOf(source, RippleTheme.CONFIG_LOCAL);
                // An alpha set in the config takes priority; without one, the choice depends on
                // the content color and the palette.
                if (config != null && config.alpha != null) {
                    return config.alpha;
                }
                final long contentColor = ((ColorValue) CompositionLocalConsumerModifierNodeKt.currentValueOf(source, ContentColorLocal.KEY)).packed;
                final ColorPalette palette = (ColorPalette) CompositionLocalConsumerModifierNodeKt.currentValueOf(source, ColorPaletteLocal.KEY);
                // On a light palette, content with luminance above 0.5 counts as bright (white,
                // for example, is 1.0); dark palettes always use a single value.
                if (palette.isLight()) {
                    return (Color.luminance(contentColor) > 0.5) ? RippleTheme.LIGHT_BRIGHT_CONTENT : RippleTheme.LIGHT_DARK_CONTENT;
                }
                return RippleTheme.DARK;
            }
            case 0: {
                // Attaches or detaches the ripple node to follow the current config.
                final RippleConfig config = (RippleConfig) CompositionLocalConsumerModifierNodeKt.currentValueOf(source, RippleTheme.CONFIG_LOCAL);
                final RippleNode current = source.rippleNode;
                if (config == null) {
                    if (current != null) {
                        source.detachDelegate(current);
                    }
                    source.rippleNode = null;
                }
                else if (current == null) {
                    final RippleColorSource colorSource = new RippleColorSource(0, source);
                    final ToggleAction toggleAction = new ToggleAction(source, 1);
                    final InteractionStream interactions = source.interactionSource;
                    final boolean bounded = source.bounded;
                    final float radius = source.radius;
                    final RippleNode created = new RippleNode(interactions, bounded, radius, colorSource, toggleAction);
                    // Attaching before storing the delegate, and detaching before clearing the
                    // field above, keeps the field matched to the node that is actually attached.
                    source.attachDelegate(created);
                    source.rippleNode = created;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
