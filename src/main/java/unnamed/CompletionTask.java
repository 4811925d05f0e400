package unnamed;

public final class CompletionTask implements Runnable {
    public final ga3 future;
    public final ns8 owner;

    public CompletionTask(ns8 owner, ga3 future) {
        this.owner = owner;
        this.future = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Does nothing unless this is still the task held in owner.A. The value is stored, and n
        // called, only when ns8.Y.q succeeds.
        if (this.owner.A == this) {
            ga3 future = this.future;
            ns8 owner = this.owner;
            Object value = ns8.g(future);
            if (ns8.Y.q(owner, this, value)) {
                ns8.n(this.owner, false);
            }
        }
    }
}
