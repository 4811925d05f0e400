package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

// The save function of a value-class saver, kept as one shared instance: hands the value on as it is.
public final class ValueSaveLambda implements Function2<SaverScope, Object, Object> {
    public static final ValueSaveLambda INSTANCE = new ValueSaveLambda();

    private ValueSaveLambda() {
    }

    @Override
    public Object invoke(SaverScope scope, Object value) {
        return value;
    }
}
