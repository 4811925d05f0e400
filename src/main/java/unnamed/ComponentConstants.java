/*
 * Holds a fixed set of Compose Saver objects, built once when the class initializes, plus a helper
 * that runs a Saver over a possibly null value. Most entries come from SaverKt.Saver, which joins
 * a save function and a restore function into one Saver; the rest are NonNullValueClassSaver
 * instances built from the same kind of function pairs. resolveOrFalse lets callers save an
 * optional value with any of these Savers and always get a non-null result back.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;

public abstract class ComponentConstants {
    /**
     * Every field is final and assigned exactly once in the static block below, so all entries
     * exist as soon as the class is first used and are shared by every caller.
     */
    public static final Saver<Object, Object> ENTRY_1;
    public static final Saver<Object, Object> ENTRY_2;
    public static final Saver<Object, Object> ENTRY_3;
    public static final Saver<Object, Object> ENTRY_4;
    public static final Saver<Object, Object> ENTRY_5;
    public static final Saver<Object, Object> ENTRY_6;
    public static final Saver<Object, Object> ENTRY_7;
    public static final Saver<Object, Object> ENTRY_8;
    public static final Saver<Object, Object> ENTRY_9;
    public static final Saver<Object, Object> ENTRY_10;
    public static final Saver<Object, Object> ENTRY_11;
    public static final Saver<Object, Object> ENTRY_12;
    public static final Saver<Object, Object> ENTRY_13;
    public static final Saver<Object, Object> ENTRY_14;
    public static final Saver<Object, Object> ENTRY_15;
    public static final Saver<Object, Object> ENTRY_16;
    public static final Saver<Object, Object> ENTRY_17;
    /**
     * Entries declared as NonNullValueClassSaver keep that concrete type rather than Saver, so
     * callers see the more specific class.
     */
    public static final NonNullValueClassSaver ENTRY_18;
    public static final NonNullValueClassSaver ENTRY_19;
    public static final NonNullValueClassSaver ENTRY_20;
    public static final NonNullValueClassSaver ENTRY_21;
    public static final Saver<Object, Object> ENTRY_22;
    public static final Saver<Object, Object> ENTRY_23;
    public static final NonNullValueClassSaver ENTRY_24;
    public static final NonNullValueClassSaver ENTRY_25;
    public static final NonNullValueClassSaver ENTRY_26;
    public static final Saver<Object, Object> ENTRY_27;
    public static final Saver<Object, Object> ENTRY_28;
    public static final Saver<Object, Object> ENTRY_29;
    public static final NonNullValueClassSaver ENTRY_30;
    public static final NonNullValueClassSaver ENTRY_31;
    public static final NonNullValueClassSaver ENTRY_32;

    static {
        // Each pair gives Compose a save function, which turns a value into a saveable form, and a
        // restore function, which rebuilds the value from that form; the two halves of an entry
        // must agree on that form for a save and restore round trip to give back an equal value.
        ENTRY_1 = SaverKt.Saver(new SaveLambda(8), new RestoreLambda(0));
        ENTRY_2 = SaverKt.Saver(new SaveLambda(15), new RestoreLambda(12));
        ENTRY_3 = SaverKt.Saver(new SaveLambda(27), new RestoreLambda(24));
        ENTRY_4 = SaverKt.Saver(new OtherSaveLambda(4), new RestoreLambda(26));
        ENTRY_5 = SaverKt.Saver(new OtherSaveLambda(6), new RestoreLambda(27));
        ENTRY_6 = SaverKt.Saver(new SaveLambda(13), new RestoreLambda(9));
        ENTRY_7 = SaverKt.Saver(new SaveLambda(24), new RestoreLambda(20));
        ENTRY_8 = SaverKt.Saver(new OtherSaveLambda(5), new RestoreLambda(28));
        ENTRY_9 = SaverKt.Saver(new OtherSaveLambda(7), new RestoreLambda(29));
        // Unlike its neighbours, this entry takes its restore half from OtherRestoreLambda.
        ENTRY_10 = SaverKt.Saver(new OtherSaveLambda(8), new OtherRestoreLambda(29));
        ENTRY_11 = SaverKt.Saver(new SaveLambda(9), new RestoreLambda(1));
        ENTRY_12 = SaverKt.Saver(new SaveLambda(10), new RestoreLambda(2));
        ENTRY_13 = SaverKt.Saver(new SaveLambda(11), new RestoreLambda(3));
        ENTRY_14 = SaverKt.Saver(new SaveLambda(12), new RestoreLambda(4));
        ENTRY_15 = SaverKt.Saver(new SaveLambda(14), new RestoreLambda(5));
        ENTRY_16 = SaverKt.Saver(new SaveLambda(16), new RestoreLambda(6));
        ENTRY_17 = SaverKt.Saver(new SaveLambda(17), new RestoreLambda(7));
        // This entry uses shared singleton function objects instead of newly constructed lambdas.
        ENTRY_18 = new NonNullValueClassSaver(ValueSaveLambda.INSTANCE, ValueRestoreLambda.INSTANCE);
        ENTRY_19 = new NonNullValueClassSaver(new SaveLambda(18), new RestoreLambda(8));
        ENTRY_20 = new NonNullValueClassSaver(new SaveLambda(19), new RestoreLambda(10));
        ENTRY_21 = new NonNullValueClassSaver(new SaveLambda(20), new RestoreLambda(11));
        ENTRY_22 = SaverKt.Saver(new SaveLambda(21), new RestoreLambda(13));
        ENTRY_23 = SaverKt.Saver(new SaveLambda(22), new RestoreLambda(14));
        ENTRY_24 = new NonNullValueClassSaver(new SaveLambda(23), new RestoreLambda(15));
        ENTRY_25 = new NonNullValueClassSaver(new SaveLambda(25), new RestoreLambda(16));
        ENTRY_26 = new NonNullValueClassSaver(new SaveLambda(26), new RestoreLambda(17));
        ENTRY_27 = SaverKt.Saver(new SaveLambda(28), new RestoreLambda(18));
        ENTRY_28 = SaverKt.Saver(new SaveLambda(29), new RestoreLambda(19));
        ENTRY_29 = SaverKt.Saver(new OtherSaveLambda(0), new RestoreLambda(21));
        ENTRY_30 = new NonNullValueClassSaver(new OtherSaveLambda(1), new RestoreLambda(22));
        ENTRY_31 = new NonNullValueClassSaver(new OtherSaveLambda(2), new RestoreLambda(23));
        ENTRY_32 = new NonNullValueClassSaver(new OtherSaveLambda(3), new RestoreLambda(25));
    }

    // Converts a non-null value; falls back to Boolean.FALSE when there is nothing to return.
    public static final Object resolveOrFalse(final Object value, final Saver<Object, Object> converter, final SaverScope scope) {
        // Boolean.FALSE stays the result when value is null, in which case the converter is never
        // called, or when the converter's save returns null.
        Object result = Boolean.FALSE;
        if (value != null) {
            // Example: a non-null value whose save yields a list returns that list; a save that
            // yields null returns Boolean.FALSE, which callers cannot tell apart from a converter
            // that itself returned FALSE.
            final Object converted = converter.save(scope, value);
            if (converted != null) {
                result = converted;
            }
        }
        return result;
    }
}
