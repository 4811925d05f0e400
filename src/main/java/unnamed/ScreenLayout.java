/*
 * Value object holding a screen's optional background UUID, its ScaleMode and a component list,
 * with data-class style copy, equality, hashing and string form. Fields are final but the list is
 * kept as passed in, so changes made to it through another reference show through this object.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenLayout
{
    public final UUID backgroundId;
    public final ScaleMode backgroundMode;
    public final List components;
    
    public ScreenLayout( final UUID backgroundId, final ScaleMode backgroundMode, final List components ) {
        super();
        this.backgroundId = backgroundId;
        this.backgroundMode = backgroundMode;
        this.components = components;
    }
    
    /**
     * Builds a layout with no background id and FIT_CENTER scaling.
     */
    public ScreenLayout( final List list ) {
        this(null, ScaleMode.FIT_CENTER, list);
    }
    
    // Each set bit in i takes the matching value from screenLayout instead of the argument.
    public static ScreenLayout copy(ScreenLayout screenLayout, UUID backgroundId, ScaleMode backgroundMode, List components, int i) {
        // Example: i = 5 sets bits 0x1 and 0x4, so backgroundId and components come from
        // screenLayout while backgroundMode comes from the argument; i = 0 uses all three
        // arguments.
        if ((i & 0x1) != 0x0) {
            backgroundId = screenLayout.backgroundId;
        }
        if ((i & 0x2) != 0x0) {
            backgroundMode = screenLayout.backgroundMode;
        }
        if ((i & 0x4) != 0x0) {
            components = screenLayout.components;
        }
        return new ScreenLayout(backgroundId, backgroundMode, components);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScreenLayout)) {
            return false;
        }
        final ScreenLayout screenLayout = (ScreenLayout)o;
        if (!Intrinsics.areEqual(this.backgroundId, screenLayout.backgroundId)) {
            return false;
        }
        // Reference comparison; the id and list go through the null-safe Intrinsics.areEqual
        // instead.
        if (this.backgroundMode != screenLayout.backgroundMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.components, screenLayout.components)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final UUID backgroundId = this.backgroundId;
        int hashCode = 0;
        int hashCode2;
        if (backgroundId == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = backgroundId.hashCode();
        }
        // Unlike the id and list, backgroundMode has no null check here, so hashCode requires it
        // to be non-null.
        final int hashCode3 = this.backgroundMode.hashCode();
        final List components = this.components;
        if (components != null) {
            hashCode = components.hashCode();
        }
        // Combines the three hashes with multiplier 31; a null id or list counts as 0, matching
        // equals.
        return ((hashCode2 * 31 + hashCode3) * 31 + hashCode);
    }
    
    @Override
    public final String toString() {
        final UUID backgroundId = this.backgroundId;
        final ScaleMode backgroundMode = this.backgroundMode;
        final List components = this.components;
        // Output looks like ScreenLayout(backgroundId=null, backgroundMode=FIT_CENTER,
        // components=[]).
        final StringBuilder sb = new StringBuilder("ScreenLayout(backgroundId=");
        sb.append(backgroundId);
        sb.append(", backgroundMode=");
        sb.append(backgroundMode);
        sb.append(", components=");
        sb.append(components);
        sb.append(")");
        return sb.toString();
    }
}
