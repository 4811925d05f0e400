/*
 * Continuation that runs a two-argument suspend block once with a receiver, moving through
 * numbered label states.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class SuspendBlockContinuation extends ContinuationImpl {
    public int label;
    public final Function2 block;
    public final Object receiver;

    public SuspendBlockContinuation(Continuation uncompletedContinuation, CoroutineContext job, Function2 function2, Object receiver) {
        super(uncompletedContinuation, job);
        this.block = function2;
        this.receiver = receiver;
        // getClass() serves here as a null check on the continuation.
        uncompletedContinuation.getClass();
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Label 0 starts the block with this object as its continuation. Label 1 is the resume
        // after the block suspended and returns its result. Any later call throws.
        int i = this.label;
        if (i == 0) {
            this.label = 1;
            ResultKt.throwOnFailure(obj);
            this.block.getClass();
            // Checks that the block can be called with two arguments before invoking it.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.block, 2);
            return this.block.invoke(this.receiver, this);
        } else if (i == 1) {
            this.label = 2;
            ResultKt.throwOnFailure(obj);
            return obj;
        } else {
            ErrorLog.throwIllegalState("This coroutine had already completed");
            return null;
        }
    }
}
