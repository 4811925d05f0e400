package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class UnconfinedDispatcher extends mz0
{
    public static final UnconfinedDispatcher INSTANCE;
    public static final d71 dispatcher;

    static {
        INSTANCE = new UnconfinedDispatcher();
        dispatcher = pd1.a;
    }

    @Override
    public final void e0( final CoroutineContext coroutineContext, final Runnable runnable ) {
        coroutineContext.getClass();
        runnable.getClass();
        UnconfinedDispatcher.dispatcher.e0( coroutineContext, runnable );
    }

    @Override
    public final boolean h0( final CoroutineContext coroutineContext ) {
        coroutineContext.getClass();
        UnconfinedDispatcher.dispatcher.getClass();
        return !false;
    }
}
