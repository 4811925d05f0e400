package unnamed;

public final class TimedValue extends wx5 {
    /**
     * Mutable field that callers set directly. The value is in microseconds.
     */
    public long timestampUs;
}
