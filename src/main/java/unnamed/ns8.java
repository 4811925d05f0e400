package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A future whose value (A) is set once by compare-and-set (Y.q); CompletionTask copies another
 * future's value into it.
 */
public abstract class ns8 {
    public static final ValueSetter Y = new ValueSetter();
    public volatile Object A;

    /**
     * The value of a completed future: its result, or the Throwable it ended with.
     */
    public static Object g(ga3 future) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                } catch (ExecutionException e) {
                    return e.getCause();
                } catch (CancellationException e) {
                    return e;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Completes the owner once its value is set. */
    public static void n(ns8 owner, boolean callInterruptTask) {
        owner.afterDone();
    }

    protected abstract void afterDone();

    public static final class ValueSetter {
        private static final AtomicReferenceFieldUpdater<ns8, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(ns8.class, Object.class, "A");

        public boolean q(ns8 owner, Object expected, Object value) {
            return VALUE.compareAndSet(owner, expected, value);
        }
    }
}
