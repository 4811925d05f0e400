package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** The lifecycleScope of a lifecycle owner, under its shrunk name. */
public final class h20 {
    private h20() {
    }

    public static LifecycleCoroutineScope w(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
