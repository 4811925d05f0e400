package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class CompletionTask implements Runnable {
    public final ListenableFuture future;
    public final AbstractFuture owner;

    public CompletionTask(AbstractFuture owner, ListenableFuture future) {
        this.owner = owner;
        this.future = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Does nothing unless this is still the task held in owner.value. The value is stored, and complete
        // called, only when AbstractFuture.ATOMIC_HELPER.casValue succeeds.
        if (this.owner.value == this) {
            Object value = AbstractFuture.getFutureValue(this.future);
            if (AbstractFuture.ATOMIC_HELPER.casValue(this.owner, this, value)) {
                AbstractFuture.complete(this.owner, false);
            }
        }
    }
}
