/*
 * Coroutine context element, registered under one shared KEY, that also exposes a list and a flag
 * read from its ListFlagSource. plus, get and minusKey use the standard Element defaults, and fold
 * applies the operation to this single element.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements ListFlagProvider, CoroutineContext.Element {
    public static final TaggedKey KEY = new TaggedKey(23);
    public final ListFlagSource source;

    public ContextElement(ListFlagSource source) {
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
    public final List getList(Integer num) {
        // The argument is ignored, and each call returns the current list of the source.
        return this.source.currentList();
    }

    @Override
    public final boolean getFlag() {
        // Reads the flag from the source on each call instead of keeping a copy from construction.
        return this.source.flag;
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
