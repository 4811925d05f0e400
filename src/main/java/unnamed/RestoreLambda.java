/*
 * invoke ignores kind and returns its argument unchanged, so every instance behaves the same
 * whatever kind it was built with.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// A restore function of the text savers: hands the saved value back as it is.
public class RestoreLambda implements Function1<Object, Object> {
    public final int kind;

    public RestoreLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
