/*
 * Either fails the session or runs every callback, never both; kind is stored but not read by
 * invoke.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Once submitted 3A settings are applied (kind 6), tells the session's callbacks, or the session of a failure. */
public final class SessionCallback implements Function1<Throwable, Unit> {
    private final List<Runnable> callbacks;
    private final int kind;
    private final CameraSession session;

    public SessionCallback(List<Runnable> callbacks, int kind, CameraSession session) {
        this.callbacks = callbacks;
        this.kind = kind;
        this.session = session;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause != null) {
            session.fail(cause);
        } else {
            // Callbacks run synchronously in list order on the invoking thread; one that throws
            // stops the rest.
            for (Runnable callback : callbacks) {
                callback.run();
            }
        }
        return Unit.INSTANCE;
    }
}
