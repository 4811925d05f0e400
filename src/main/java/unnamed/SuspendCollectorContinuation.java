package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCollectorContinuation extends ContinuationImpl
{
    public int spilledInt;
    public int label;
    public Object result;
    public bh5 collector;
    public final c04 owner;

    public SuspendCollectorContinuation( final c04 owner, final ContinuationImpl completion ) {
        super( completion );
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend( final Object result ) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.f( 0, null, this );
    }
}
