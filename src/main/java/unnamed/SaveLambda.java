/*
 * invoke ignores both the SaverScope and kind and passes the value through unchanged, so the value
 * must already be a type the saveable state registry accepts.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

// A save function of the text savers: hands the value on as it is.
public class SaveLambda implements Function2<SaverScope, Object, Object> {
    public final int kind;

    public SaveLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(SaverScope scope, Object value) {
        return value;
    }
}
