/*
 * Adapts two Kotlin function objects to Compose's Saver. save forwards the scope and the value to
 * the save function, and restore forwards the saved value to the restore function; no checks are
 * added on either path.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Compose UI-text's saver of non-null value classes: a save and a restore function.
public final class NonNullValueClassSaver implements Saver<Object, Object> {
    private final Function2<SaverScope, Object, Object> save;
    private final Function1<Object, Object> restore;

    public NonNullValueClassSaver(Function2<SaverScope, Object, Object> save, Function1<Object, Object> restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return save.invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        // Whatever the restore function returns, null included, is handed back to Compose
        // unchanged.
        return restore.invoke(value);
    }
}
