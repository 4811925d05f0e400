package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// A Saver made of a save and a restore function, as Compose's Saver(save, restore) makes.
public class h08 implements ty4 {
    final Function2<Object, Object, Object> save;
    final Function1<Object, Object> restore;

    public h08(Function2<Object, Object, Object> save, int kind, Function1<Object, Object> restore) {
        this.save = save;
        this.restore = restore;
    }

    public Object save(SaverScope scope, Object value) { return save.invoke(scope, value); }

    public Object restore(Object value) { return restore.invoke(value); }
}
