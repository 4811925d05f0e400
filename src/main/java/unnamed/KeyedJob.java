package unnamed;

/** A job keyed by its source: jobs whose sources hash alike run one at a time (CoroutineTask 20). */
public final class KeyedJob {
    public final Object source;
    public final Runnable work;

    public KeyedJob(Object source, Runnable work) {
        this.source = source;
        this.work = work;
    }
}
