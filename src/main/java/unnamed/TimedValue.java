/*
 * Adds a mutable timestamp field to TimedValueBase.
 */
package unnamed;

public final class TimedValue extends TimedValueBase {
    public long timestampUs;
}
