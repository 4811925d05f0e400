package unnamed;

import androidx.compose.runtime.saveable.Saver;

// Compose's Saver, under the name ComponentConstants uses; b is save.
public interface ty4 extends Saver<Object, Object> {
    default Object b(xx4 scope, Object value) { return save(scope, value); }
}
