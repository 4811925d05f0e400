/*
 * Builds an array once, when the class loads, indexed by InterpolatorType ordinal. It holds case
 * label 1 for NONE, 2 for LINEAR and 0 for every other constant.
 */
package unnamed;

// Switch table from InterpolatorType constants to case labels
public abstract class InterpolatorTypeMap {
    public static final int[] $SwitchMap$unnamed$InterpolatorType;

    static {
        int[] ordinals = new int[InterpolatorType.values().length];
        // A NoSuchFieldError just leaves that slot at 0.
        try {
            ordinals[InterpolatorType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[InterpolatorType.LINEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$InterpolatorType = ordinals;
    }
}
