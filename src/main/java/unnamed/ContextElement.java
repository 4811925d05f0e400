package unnamed;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Context element whose list and flag are read live from source. KEY is a single static instance,
 * so all ContextElements share one key.
 */
public final class ContextElement implements ww3, CoroutineContext.Element {
    public static final jg4 KEY = new jg4(23);
    public final h92 source;

    public ContextElement(h92 source) {
        this.source = source;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final List f(Integer num) {
        return this.source.E();
    }

    @Override
    public final boolean g() {
        return this.source.C;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
