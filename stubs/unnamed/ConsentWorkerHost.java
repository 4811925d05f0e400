// Stands in for the consent SDK's executor host that names its worker threads.
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConsentWorkerHost {
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    public WeakReference workerThread;
}
