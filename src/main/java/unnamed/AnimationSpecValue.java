package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/**
 * An animation spec held as a value.
 */
public final class AnimationSpecValue {
    public final AnimationSpec spec;

    public AnimationSpecValue(AnimationSpec spec) {
        this.spec = spec;
    }
}
