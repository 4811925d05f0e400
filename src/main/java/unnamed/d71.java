package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * The shared background dispatcher (pd1.a): runs blocks on Dispatchers.Default.
 */
public final class d71 extends mz0 {
    @Override
    public void e0(CoroutineContext context, Runnable runnable) {
        Dispatchers.getDefault().dispatch(context, runnable);
    }
}
