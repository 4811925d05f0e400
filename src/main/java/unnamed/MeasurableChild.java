/*
 * Exposes a child's parent data and measures the child under packed constraints into a
 * PlacedChild.
 */
package unnamed;

/**
 * A layout child that can be measured; its parent data carries its layout id.
 */
public interface MeasurableChild {
    Object getParentData();

    PlacedChild measure(long constraints);
}
