/*
 * Holds the animation spec of a fade whose alpha is fixed at 0.0; the alpha appears only as a
 * constant in equality, hashing and the string form.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import kotlin.jvm.internal.Intrinsics;

public final class Fade {
    public final AnimationSpec animationSpec;

    public Fade(AnimationSpec animationSpec) {
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fade)) {
            return false;
        }
        Fade fade = (Fade) obj;
        // The float test compares two constant zeros and always passes, so two fades are equal
        // exactly when their specs are equal.
        if (Float.compare(0.0f, 0.0f) == 0 && Intrinsics.areEqual(this.animationSpec, fade.animationSpec)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Float.hashCode(0.0f) is 0, so the result is just the spec's hash code.
        return this.animationSpec.hashCode() + (Float.hashCode(0.0f) * 31);
    }

    public final String toString() {
        return "Fade(alpha=0.0, animationSpec=" + this.animationSpec + ")";
    }
}
