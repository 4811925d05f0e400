/*
 * Wraps a camera's system id once it is known not to be blank; only the static create builds one,
 * and toString yields the bare id.
 */
package unnamed;

/**
 * Identifies a camera by its system id; CameraKey pairs it with a lifecycle owner.
 */
public final class CameraIdentifier {
    public final String systemId;

    private CameraIdentifier(String systemId) {
        this.systemId = systemId;
    }

    /** The camera of a system id; a blank id is refused. The other two (CameraX's adapter and compatibility ids) are unused. */
    public static CameraIdentifier create(String systemId, Object adapter, Object compatibilityId) {
        // Blank means null, empty or whitespace only. "  " is refused, while " 0 " passes and
        // keeps its spaces, since only the test trims.
        if (systemId == null || systemId.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank camera id: " + systemId);
        }
        return new CameraIdentifier(systemId);
    }

    @Override
    public String toString() {
        return systemId;
    }
}
