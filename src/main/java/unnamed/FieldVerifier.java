/*
 * Accepts every number, zero and negatives included, so nothing checked against it counts as out
 * of range.
 */
package unnamed;

import com.google.protobuf.Internal;

/**
 * Verifier of an enum field's values; DEFAULT is the shared one, which takes every number as in range.
 */
public final class FieldVerifier implements Internal.EnumVerifier {
    public static final FieldVerifier DEFAULT = new FieldVerifier();

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
