package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's adapter under its shrunk member names: a() item count, c() view type, f() bind, g() create,
 * h() recycled; its change notifications are reached through a (e inserted, f removed, d changed, c moved).
 */
public abstract class gi4 extends RecyclerView.Adapter<fj4> {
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

    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public abstract void f(fj4 holder, int position);

    public abstract fj4 g(ViewGroup parent, int viewType);

    public void h(fj4 holder) {
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(fj4 holder, int position) {
        f(holder, position);
    }

    @Override
    public final fj4 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g(parent, viewType);
    }

    @Override
    public final void onViewRecycled(fj4 holder) {
        h(holder);
    }
}
