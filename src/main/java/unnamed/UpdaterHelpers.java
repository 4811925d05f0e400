package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The key-hash update of a layout node: stored and applied when new or changed, then the init step. */
public final class UpdaterHelpers {
    private UpdaterHelpers() {
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, Function2 setKeyHash, Composer node,
            Function1 init) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), hash)) {
            composer.updateRememberedValue(hash);
            composer.apply(hash, setKeyHash);
        }
        PointMath.init(node, init);
    }
}
