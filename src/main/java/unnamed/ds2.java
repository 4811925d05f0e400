package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A context element's default plus (Q), get (F) and minusKey (M), from Kotlin's.
 */
public final class ds2 {
    private ds2() {
    }

    public static CoroutineContext Q(iz0 element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    public static iz0 F(iz0 element, jz0 key) {
        return (iz0) CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static CoroutineContext M(iz0 element, jz0 key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }
}
