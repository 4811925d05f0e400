/*
 * Static helpers that replay Compose's Updater on the composer's current node. set remembers a
 * value and applies it when the node is new or the value changed; init applies its block only when
 * the node is first inserted.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The steps of Compose's Updater on the node being composed (its own methods are not callable from Java). */
public final class PointMath {
    private PointMath() {
    }

    /** Applies the value to the node when the node is new or the value changed. */
    public static <V> void set(Composer composer, Function2 block, V value) {
        // While inserting, the check short-circuits before the remembered slot is read. Otherwise
        // an equal value skips apply; for example, setting 5 twice applies it once.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** Runs the block on the node when the node is new. */
    public static void init(Composer composer, Function1 block) {
        if (composer.getInserting()) {
            composer.apply(Unit.INSTANCE, (Function2<Object, Unit, Unit>) (node, unit) -> {
                block.invoke(node);
                return Unit.INSTANCE;
            });
        }
    }
}
