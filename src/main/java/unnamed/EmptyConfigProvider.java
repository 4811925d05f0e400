/*
 * Provides one shared coroutine scope with an empty context, so coroutines launched in it get no
 * job, dispatcher or other element from the scope.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class EmptyConfigProvider implements CoroutineScope
{
    public static final EmptyConfigProvider INSTANCE;
    
    static {
        INSTANCE = new EmptyConfigProvider();
    }
    
    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
