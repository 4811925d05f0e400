/*
 * Buffers list update notifications for an AdapterListUpdateCallback so that touching or
 * overlapping change ranges arrive as a single onChanged call. One pending operation lives in
 * pendingType, pendingStart and pendingCount; flush must be called after the last update or the
 * pending range is never reported.
 */
package unnamed;

import androidx.recyclerview.widget.AdapterListUpdateCallback;

public final class RangeTracker
{
    /**
     * Pending operation code read by flush: 0 none, 1 insert, 2 remove, 3 change.
     */
    public int pendingType;
    public int pendingStart;
    public int pendingCount;
    public final AdapterListUpdateCallback owner;

    public RangeTracker( final AdapterListUpdateCallback owner ) {
        this.pendingType = 0;
        this.pendingStart = -1;
        this.pendingCount = -1;
        this.owner = owner;
    }

    public final void flush() {
        switch ( this.pendingType ) {
            case 0: {
                return;
            }
            case 1: {
                this.owner.onInserted(this.pendingStart, this.pendingCount);
                break;
            }
            case 2: {
                this.owner.onRemoved(this.pendingStart, this.pendingCount);
                break;
            }
            case 3: {
                this.owner.onChanged(this.pendingStart, this.pendingCount, null);
                break;
            }
        }
        // Reset so a second flush reports nothing twice.
        this.pendingType = 0;
    }

    public final void accumulateRange(final int position, final int count) {
        // Merge with the pending range when the two overlap or touch.
        if ( this.pendingType == 3 ) {
            final int pendingStart = this.pendingStart;
            final int pendingCount = this.pendingCount;
            final int end = pendingStart + pendingCount;
            // Example: pending change at 5 with count 3 ends at 8; a new range at 8 with count 2
            // touches it, giving start 5 and count 10 - 5 = 5, while a range at 10 would flush
            // onChanged(5, 3) first.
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
        // The pending range is reported first so the callback sees updates in the order they
        // happened.
        this.flush();
        this.owner.onMoved(position, count);
    }
}
