/*
 * Adapts a ComposableLambdaImpl to a Function2 of composer and changed flags, forwarding each call
 * and returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A restartable composable lambda: Compose's {@link ComposableLambdaImpl} for a block of (Composer, changed). */
public final class ComposableLambda implements Function2<Composer, Integer, Unit> {
    private final ComposableLambdaImpl lambda;

    public ComposableLambda(int key, boolean tracked, Object block) {
        lambda = new ComposableLambdaImpl(key, tracked, block);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // changed is unboxed for this call, so a null Integer throws NullPointerException here.
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
