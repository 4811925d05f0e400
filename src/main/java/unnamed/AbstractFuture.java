/*
 * Keeps a future's outcome in the volatile value field, which the field updater writes by
 * compare-and-set so that the first writer wins. getFutureValue waits on another future and turns
 * its outcome into one object to store: the result, the cause of a failure, or the
 * CancellationException itself. complete then passes control to the subclass through afterDone.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A future whose value is set once by compare-and-set (ATOMIC_HELPER.casValue); CompletionTask copies another
 * future's value into it.
 */
public abstract class AbstractFuture {
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();
    public volatile Object value;

    /**
     * The value of a completed future: its result, or the Throwable it ended with.
     */
    public static Object getFutureValue(ListenableFuture future) {
        // An interrupt does not end the wait. The flag is remembered and get is called again, and
        // the finally block restores the thread's interrupt so that callers still see it.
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
    public static void complete(AbstractFuture owner, boolean callInterruptTask) {
        owner.afterDone();
    }

    protected abstract void afterDone();

    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<AbstractFuture, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Object.class, "value");

        public boolean casValue(AbstractFuture owner, Object expected, Object value) {
            // Returns false and changes nothing when value is no longer the expected reference, so
            // a second attempt to complete the future fails.
            return VALUE.compareAndSet(owner, expected, value);
        }
    }
}
