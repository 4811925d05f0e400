/*
 * Wraps a camera identifier string as a value type whose equality and hash follow the wrapped
 * string and whose text form adds a fixed prefix, with a separate static check that rejects blank
 * identifiers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CameraId
{
    public final String cameraId;
    
    public CameraId(final String cameraId) {
        this.cameraId = cameraId;
    }
    
    public static void validate(final String s) {
        // Dereferences the argument so that a null string throws before the blank test runs.
        s.getClass();
        if (StringsKt.isBlank(s)) {
            Diagnostics.fail("CameraId cannot be null or blank!");
        }
    }
    
    public static String withPrefix(final String str) {
        return "CameraId-" + str;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = false;
        if (o instanceof CameraId && Intrinsics.areEqual(this.cameraId, ((CameraId)o).cameraId)) {
            b = true;
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        return this.cameraId.hashCode();
    }
    
    @Override
    public final String toString() {
        // For example, an identifier of 0 prints as CameraId-0.
        return withPrefix(this.cameraId);
    }
}
