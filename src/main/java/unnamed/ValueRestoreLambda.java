package unnamed;

import kotlin.jvm.functions.Function1;

// The restore function of a value-class saver, kept as one shared instance: hands the saved value back as it is.
public final class ValueRestoreLambda implements Function1<Object, Object> {
    public static final ValueRestoreLambda INSTANCE = new ValueRestoreLambda();

    private ValueRestoreLambda() {
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
