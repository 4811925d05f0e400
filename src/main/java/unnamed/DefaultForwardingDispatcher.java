package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultForwardingDispatcher extends CoroutineDispatcher
{
    public static final DefaultForwardingDispatcher INSTANCE;
    public static final CoroutineDispatcher dispatcher;

    static {
        INSTANCE = new DefaultForwardingDispatcher();
        dispatcher = Dispatchers.getDefault();
    }

    @Override
    public final void dispatch( final CoroutineContext coroutineContext, final Runnable runnable ) {
        coroutineContext.getClass();
        runnable.getClass();
        DefaultForwardingDispatcher.dispatcher.dispatch( coroutineContext, runnable );
    }

    @Override
    public final boolean isDispatchNeeded( final CoroutineContext coroutineContext ) {
        coroutineContext.getClass();
        DefaultForwardingDispatcher.dispatcher.getClass();
        return true;
    }
}
