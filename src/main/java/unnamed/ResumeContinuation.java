package unnamed;

public final class ResumeContinuation extends ContinuationFrame
{
    public final TimedOperation owner;
    public Object result;
    public int state;
    
    public ResumeContinuation(final TimedOperation owner, final ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    // Stores the result, flags the frame as resumed and re-enters the suspended call.
    @Override
    public final Object resume(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return TimedOperation.run(this.owner, null, 0L, this);
    }
}
