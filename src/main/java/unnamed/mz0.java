package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A coroutine dispatcher whose dispatch and isDispatchNeeded are named e0 and h0.
 */
public abstract class mz0 extends CoroutineDispatcher {
    public abstract void e0(CoroutineContext context, Runnable runnable);

    public boolean h0(CoroutineContext context) {
        return true;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        e0(context, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return h0(context);
    }
}
