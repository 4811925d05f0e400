/*
 * Thread factory with three naming modes chosen by kind, each of which reads the shared source
 * field as a different type.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Its meaning depends on kind: the consent worker host, a wrapped ThreadFactory, or a thread
     * name. It must be set before newThread runs in any mode that reads it.
     */
    public Object source;
    public final int kind;

    public NamedThreadFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Selects the delegating mode without a source, so source has to be assigned before the first
     * newThread call.
     */
    public NamedThreadFactory() {
        this.kind = 1;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0:
                // Each worker is numbered from the host's shared counter, and the host keeps only
                // a weak reference to the newest thread, so it does not hold that thread strongly.
                ConsentWorkerHost consentSdk = (ConsentWorkerHost) source;
                AtomicInteger atomicInteger = consentSdk.threadCounter;
                Thread thread = new Thread(runnable, TextFormat.withNumberSuffix(atomicInteger.getAndIncrement(), "Google consent worker #"));
                consentSdk.workerThread = new WeakReference(thread);
                return thread;
            case 1:
                ThreadFactory delegate = (ThreadFactory) source;
                Thread thread2 = delegate.newThread(runnable);
                thread2.setName("ScionFrontendApi");
                return thread2;
            default:
                // Every thread created in this mode gets the same name.
                String namePrefix = (String) source;
                return new Thread(runnable, namePrefix);
        }
    }
}
