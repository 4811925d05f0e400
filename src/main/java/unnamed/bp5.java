package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Pointer input node: runs its handler again whenever one of its keys changes.
 */
public final class bp5 extends Modifier.Node {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final ge handler;

    public bp5(Object key1, Object key2, Object[] keys, ge handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.handler = handler;
    }
}
