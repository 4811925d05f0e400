package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List update callback that passes the updates to an adapter (B).
 */
public final class ga2 {
    public final RecyclerView.Adapter B;

    public ga2(RecyclerView.Adapter adapter) {
        this.B = adapter;
    }
}
