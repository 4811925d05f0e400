package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * Compose's snapshot mutable state.
 */
public final class a14 extends SnapshotMutableStateImpl {
    public a14(Object value, SnapshotMutationPolicy policy) {
        super(value, policy);
    }
}
