/*
 * Coroutine dispatcher singleton that forwards every dispatch to Dispatchers.Default and reports
 * that dispatch is always needed, so resumed work is always handed to that pool.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class UnconfinedDispatcher extends CoroutineDispatcher
{
    public static final UnconfinedDispatcher INSTANCE;
    public static final CoroutineDispatcher dispatcher;

    static {
        INSTANCE = new UnconfinedDispatcher();
        dispatcher = Dispatchers.getDefault();
    }

    @Override
    public final void dispatch( final CoroutineContext coroutineContext, final Runnable runnable ) {
        // The getClass calls throw NullPointerException for a null context or runnable before
        // anything is forwarded.
        coroutineContext.getClass();
        runnable.getClass();
        UnconfinedDispatcher.dispatcher.dispatch( coroutineContext, runnable );
    }

    @Override
    public final boolean isDispatchNeeded( final CoroutineContext coroutineContext ) {
        coroutineContext.getClass();
        UnconfinedDispatcher.dispatcher.getClass();
        // Returning true for every context means no coroutine runs in place on the caller's
        // thread.
        return true;
    }
}
