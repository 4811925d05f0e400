/*
 * Packs a 2D offset into one long, with the raw bits of x in the high 32 bits and y in the low 32,
 * and does arithmetic directly on that packed form. The static methods take and return raw longs,
 * and an instance only wraps one for equality, hashing and printing.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class Offset {
    public final long packedValue;

    public Offset(long j) {
        this.packedValue = j;
    }

    /**
     * Rebuilds a packed value: bit 1 of i keeps x from j, otherwise x becomes 0, and bit 2 keeps y
     * from j, otherwise y is f. For example, i = 1 yields (x of j, f).
     */
    public static long Offset(long j, float f, int i) {
        float x = (i & 1) != 0 ? Float.intBitsToFloat((int) (j >> 32)) : 0.0f;
        if ((i & 2) != 0) {
            f = Float.intBitsToFloat((int) (j & 0xffffffffL));
        }
        // Masking y's bits with 0xffffffff stops the sign extension of a negative int from
        // overwriting x in the high half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL;
    }

    public static final boolean equalsPacked(long f, long f2) {
        return f == f2;
    }

    public static final float getDistance(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        // Euclidean length, computed in double and then narrowed to float; for example (3, 4)
        // gives 5.
        return (float) Math.sqrt((double) ((y * y) + (x * x)));
    }

    public static final long minus(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float y = Float.intBitsToFloat((int) (j & 0xffffffffL)) - Float.intBitsToFloat((int) (j2 & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long plus(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j2 >> 32)) + Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j2 & 0xffffffffL)) + Float.intBitsToFloat((int) (j & 0xffffffffL));
        return Float.floatToRawIntBits(y) & 0xffffffffL | (long) Float.floatToRawIntBits(x) << 32;
    }

    public static final long times(long j, float f) {
        float x = Float.intBitsToFloat((int) (j >> 32)) * f;
        float y = Float.intBitsToFloat((int) (j & 0xffffffffL)) * f;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static String toDisplayString(long j) {
        // A fixed bit pattern, checked under a mask, marks the unspecified offset; any other value
        // prints both coordinates with one decimal.
        if ((9223372034707292159L & j) == 9205357640488583168L) {
            return "Offset.Unspecified";
        }
        return "Offset(" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (j >> 32)), 1) + ", "
                + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (j & 0xffffffffL)), 1) + ')';
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Offset)) {
            return false;
        }
        return this.packedValue == ((Offset) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toDisplayString(this.packedValue);
    }
}
