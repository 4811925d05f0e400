package unnamed;

public final class RangeTracker
{
    public int pendingType;
    public int pendingStart;
    public int pendingCount;
    public final ga2 owner;

    public RangeTracker( final ga2 owner ) {
        this.pendingType = 0;
        this.pendingStart = -1;
        this.pendingCount = -1;
        this.owner = owner;
    }

    public final void flush() {
        final gi4 target = (gi4)this.owner.B;
        final int pendingType = this.pendingType;
        switch ( pendingType ) {
            case 0: {
                return;
            }
            case 1: {
                final int pendingStart = this.pendingStart;
                final int pendingCount = this.pendingCount;
                target.a.e(pendingStart, pendingCount);
                break;
            }
            case 2: {
                final int pendingStart = this.pendingStart;
                final int pendingCount = this.pendingCount;
                target.a.f(pendingStart, pendingCount);
                break;
            }
            case 3: {
                final int pendingStart = this.pendingStart;
                final int pendingCount = this.pendingCount;
                target.a.d(pendingStart, pendingCount, null);
                break;
            }
        }
        this.pendingType = 0;
    }

    public final void accumulateRange(final int position, final int count) {
        // Merge with the pending range when the two overlap or touch.
        if ( this.pendingType == 3 ) {
            final int pendingStart = this.pendingStart;
            final int pendingCount = this.pendingCount;
            final int end = pendingStart + pendingCount;
            if ( position <= end && position + count >= pendingStart ) {
                this.pendingStart = Math.min( position, pendingStart );
                this.pendingCount = Math.max( end, position + count ) - this.pendingStart;
                return;
            }
        }
        this.flush();
        this.pendingStart = position;
        this.pendingCount = count;
        this.pendingType = 3;
    }

    public final void forwardChange(final int position, final int count) {
        this.flush();
        ( (gi4) this.owner.B ).a.c(position, count);
    }
}
