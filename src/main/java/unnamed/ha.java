package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Shared state policies: r0 treats equal values as no change.
 */
public final class ha {
    public static final SnapshotMutationPolicy r0 = SnapshotStateKt.structuralEqualityPolicy();

    private ha() {
    }
}
