package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's view holder under its shrunk name: {@code a} is the item view. */
public class fj4 extends RecyclerView.ViewHolder {
    public final View a;

    public fj4(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
