/*
 * Holds one fixed UUID; equality is reference-based, so compare the id fields instead.
 */
package unnamed;

import java.util.UUID;

/** The work a tracker follows, by id (CoroutineTask 14 and 15). */
public final class SessionInfo {
    public final UUID id;

    public SessionInfo(UUID id) {
        this.id = id;
    }
}
