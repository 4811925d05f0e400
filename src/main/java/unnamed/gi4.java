package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter whose change notifications are reached through a (e inserted,
 * f removed, d changed, c moved).
 */
public abstract class gi4 extends RecyclerView.Adapter {
    public final Notifier a = new Notifier(this);

    public static final class Notifier {
        private final RecyclerView.Adapter adapter;

        Notifier(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
        }

        public void e(int start, int count) {
            this.adapter.notifyItemRangeInserted(start, count);
        }

        public void f(int start, int count) {
            this.adapter.notifyItemRangeRemoved(start, count);
        }

        public void d(int start, int count, Object payload) {
            this.adapter.notifyItemRangeChanged(start, count, payload);
        }

        public void c(int from, int to) {
            this.adapter.notifyItemMoved(from, to);
        }
    }
}
