/*
 * Keeps the resumable state of a SuspendCollector.collect call: label marks where to resume,
 * result receives the resumed value, and the other fields hold values across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendCollectorContinuation extends ContinuationImpl
{
    public int spilledInt;
    public int label;
    public Object result;
    public FlowCollector collector;
    public final SuspendCollector owner;

    public SuspendCollectorContinuation( final SuspendCollector owner, final ContinuationImpl completion ) {
        super( completion );
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend( final Object result ) {
        this.result = result;
        // Setting the sign bit on label lets collect tell this resume from a first call when it is
        // re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect( 0, null, this );
    }
}
