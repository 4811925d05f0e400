/*
 * Immutable value key that pairs a lifecycle owner's hash with a camera identifier. Equality and
 * hashing both cover the two fields, so the key works in hash maps.
 */
package unnamed;

public final class CameraKey {

    public final CameraIdentifier cameraIdentifier;
    public final int lifecycleOwnerHash;

    /**
     * A null identifier is reported and then `throw null` is executed, which in Java raises a
     * NullPointerException, so no key is built with a null identifier.
     */
    public CameraKey(int lifecycleOwnerHash, CameraIdentifier cameraIdentifier) {
        this.lifecycleOwnerHash = lifecycleOwnerHash;
        if (cameraIdentifier != null) {
            this.cameraIdentifier = cameraIdentifier;
        } else {
            ErrorReporter.error("Null cameraIdentifier");
            throw null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof CameraKey) {
                CameraKey that = (CameraKey) o;
                return this.lifecycleOwnerHash == that.lifecycleOwnerHash
                        && this.cameraIdentifier.equals(that.cameraIdentifier);
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Mixes the two fields as ((1000003 ^ ownerHash) * 1000003) ^ identifierHash, with int
        // multiplication wrapping silently on overflow.
        int hashCode = 1000003;
        hashCode ^= lifecycleOwnerHash;
        hashCode *= 1000003;
        hashCode ^= cameraIdentifier.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return "Key{"
                + "lifecycleOwnerHash=" + lifecycleOwnerHash
                + ", "
                + "cameraIdentifier=" + cameraIdentifier
                + "}";
    }
}
