/*
 * Pointer input handler for Compose. invoke receives the PointerInputScope and a continuation and
 * returns Unit at once, so it completes without suspending or reading any events; kind and owner
 * are only stored.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Pointer input handler of a node, told apart by kind.
 */
public final class PointerInputLambda implements Function2<PointerInputScope, Continuation<? super Unit>, Object> {
    public final int kind;
    public final Object owner;

    public PointerInputLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
