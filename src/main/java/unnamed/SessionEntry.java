/*
 * An immutable UUID holder; without an equals override, equal ids do not make equal entries.
 */
package unnamed;

import java.util.UUID;

/** A work that is still known, by id (CoroutineTask 14 and 15). */
public final class SessionEntry {
    public final UUID id;

    public SessionEntry(UUID id) {
        this.id = id;
    }
}
