package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * runInterruptible's thread state (CoroutineTask 13): while the block works (0), a cancellation of the job interrupts
 * the thread running it (2 while interrupting, then 3); once the block is done (1) a cancellation no longer does.
 */
public final class InterruptibleBlock implements Function1<Throwable, Unit> {
    private static final int WORKING = 0;
    private static final int FINISHED = 1;
    private static final int INTERRUPTING = 2;
    private static final int INTERRUPTED = 3;

    public static final AtomicIntegerFieldUpdater<InterruptibleBlock> STATE =
            AtomicIntegerFieldUpdater.newUpdater(InterruptibleBlock.class, "state");

    private final Thread target = Thread.currentThread();
    private volatile int state = WORKING;
    public DisposableHandle handle;

    /** The job was cancelled: interrupts the thread if the block still works. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current == WORKING) {
                if (STATE.compareAndSet(this, WORKING, INTERRUPTING)) {
                    target.interrupt();
                    state = INTERRUPTED;
                    return Unit.INSTANCE;
                }
            } else if (current == FINISHED || current == INTERRUPTING || current == INTERRUPTED) {
                return Unit.INSTANCE;
            } else {
                invalidState(current);
            }
        }
    }

    /** The block is done: no interrupt follows, and one already made is cleared from the thread. */
    public void clearInterrupt() {
        while (true) {
            int current = state;
            if (current == WORKING) {
                if (STATE.compareAndSet(this, WORKING, FINISHED)) {
                    if (handle != null) {
                        handle.dispose();
                    }
                    return;
                }
            } else if (current == INTERRUPTED) {
                Thread.interrupted();
                return;
            } else if (current != INTERRUPTING) {
                invalidState(current);
            }
        }
    }

    public static void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
