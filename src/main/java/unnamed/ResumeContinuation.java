/*
 * Serves as the saved frame for the suspending TimedOperation.perform call and sends each
 * resumption back into perform along with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl
{
    public final TimedOperation owner;
    public Object result;
    public int state;
    
    public ResumeContinuation(final TimedOperation owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    // Stores the result, flags the frame as resumed and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Passing this frame lets perform read its saved result and state from here instead of
        // from its other arguments.
        return this.owner.perform(null, 0L, this);
    }
}
