/*
 * The set is shared by reference: final fixes which set is held, not its bits.
 */
package unnamed;

import java.util.BitSet;

/** Flag bits that CoroutineTask 2 sets or clears from a Compose state. */
public final class StateFlowHolder {
    public final BitSet flags = new BitSet();
}
