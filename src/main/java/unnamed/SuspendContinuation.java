/*
 * Keeps the resumable state of a SuspendingCall.call coroutine, storing the resumed value and
 * re-entering call with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl
{
    public int label;
    public Object result;
    public SuspendingCall pendingBlock;
    public final SuspendingCall block;

    public SuspendContinuation( final SuspendingCall block, final Continuation completion ) {
        super( completion );
        this.block = block;
    }

    @Override
    public final Object invokeSuspend( final Object result ) {
        this.result = result;
        // The sign bit on label lets call tell a resume apart from a first entry.
        this.label |= Integer.MIN_VALUE;
        return this.block.call( null, this );
    }
}
