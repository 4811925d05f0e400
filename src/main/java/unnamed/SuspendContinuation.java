package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ay0
{
    public int label;
    public Object result;
    public o60 pendingBlock;
    public final o60 block;

    public SuspendContinuation( final o60 block, final Continuation completion ) {
        super( completion );
        this.block = block;
    }

    @Override
    public final Object t( final Object result ) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.block.a( null, this );
    }
}
