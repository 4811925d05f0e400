/*
 * Maps SortMode ordinals to switch case numbers 1 and 2. All other ordinals stay 0, and a constant
 * missing at runtime is skipped through the NoSuchFieldError catch.
 */
package unnamed;

public abstract class SortModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SortMode;

    static {
        int[] mapping = new int[SortMode.values().length];
        try {
            mapping[SortMode.ALPHABETICALLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SortMode.RECENTLY_PLAYED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SortMode = mapping;
    }
}
