/*
 * Base for trackers of one work's session: the session flow is fixed at construction, and each
 * subclass defines reset.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** Follows one work by its id; reset once that work is no longer listed (CoroutineTask 14). */
public abstract class Tracker {
    public final StateFlow<SessionInfo> session;

    protected Tracker(StateFlow<SessionInfo> session) {
        this.session = session;
    }

    public abstract void reset();
}
