package unnamed;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

/**
 * The ripple's default animation: a short linear tween.
 */
public final class RippleAnimationSpecs {
    public static final AnimationSpecValue DEFAULT = new AnimationSpecValue(new TweenSpec(15, 0, EasingKt.getLinearEasing()));

    private RippleAnimationSpecs() {
    }
}
