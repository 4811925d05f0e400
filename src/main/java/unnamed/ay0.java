package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame of a suspend function: Kotlin's ContinuationImpl whose resume step is named t.
 */
public abstract class ay0 extends ContinuationImpl {
    public ay0(Continuation completion) {
        super(completion);
    }

    public ay0(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    public abstract Object t(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return t(result);
    }
}
