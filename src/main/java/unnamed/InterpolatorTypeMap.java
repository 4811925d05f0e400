package unnamed;

// Switch table from cs4 constants to case labels
public abstract class InterpolatorTypeMap {
    public static final int[] $SwitchMap$unnamed$cs4;

    static {
        int[] ordinals = new int[cs4.values().length];
        // A constant missing at run time leaves its slot at 0, and 0 matches no case label.
        try {
            ordinals[cs4.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[cs4.LINEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$cs4 = ordinals;
    }
}
