package unnamed;

import java.util.List;

/**
 * Context element whose list and flag are read live from source. KEY is a single static instance,
 * so all ContextElements share one key.
 */
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements ww3, iz0 {
    public static final jg4 KEY = new jg4(23);
    public final h92 source;

    public ContextElement(h92 source) {
        this.source = source;
    }

    @Override
    public final CoroutineContext H(CoroutineContext context) {
        return ds2.Q(this, context);
    }

    @Override
    public final iz0 S(jz0 key) {
        return ds2.F(this, key);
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
    public final jz0 getKey() {
        return KEY;
    }

    @Override
    public final Object v(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext z(jz0 key) {
        return ds2.M(this, key);
    }
}
