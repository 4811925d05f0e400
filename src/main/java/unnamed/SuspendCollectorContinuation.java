package unnamed;

public final class SuspendCollectorContinuation extends ay0
{
    public int spilledInt;
    public int label;
    public Object result;
    public bh5 collector;
    public final c04 owner;

    public SuspendCollectorContinuation( final c04 owner, final ay0 completion ) {
        super( completion );
        this.owner = owner;
    }

    @Override
    public final Object t( final Object result ) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.f( 0, null, this );
    }
}
