package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine context element whose plus, get, fold and minusKey are named H, S, v and z.
 */
public interface iz0 extends CoroutineContext.Element {
    CoroutineContext H(CoroutineContext context);

    iz0 S(jz0 key);

    Object v(Function2 operation, Object initial);

    CoroutineContext z(jz0 key);

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return H(context);
    }

    @Override
    default CoroutineContext.Element get(CoroutineContext.Key key) {
        // Only a jz0 can be this element's key.
        return key instanceof jz0 ? S((jz0) key) : null;
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return v(operation, initial);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key key) {
        return key instanceof jz0 ? z((jz0) key) : this;
    }
}
