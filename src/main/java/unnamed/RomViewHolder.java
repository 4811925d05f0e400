/*
 * Holds one card's views, looked up once by id, together with the bound Rom and a Job. The rom and
 * loadJob fields are public and mutable, so binding code can swap them when the holder is reused.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alneren.ds.domain.model.rom.Rom;
import com.drasticds.emulator.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** A ROM card: cover, title, subtitle and DSiWare badge; a tap hands its ROM to {@code onClick}. */
public class RomViewHolder extends RecyclerView.ViewHolder {
    public final RomListAdapter adapter;
    public final CoroutineScope scope;
    public final ImageView coverView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView dsiWareBadge;
    public Rom rom;
    public Job loadJob;

    public RomViewHolder(RomListAdapter adapter, MaterialCardView card, CoroutineScope scope, Function1<Object, ?> onClick) {
        super(card);
        this.adapter = adapter;
        this.scope = scope;
        // findViewById returns null when the card lacks an id; the field then stays null and fails
        // only on first use.
        coverView = card.findViewById(R.id.imageRomCover);
        titleView = card.findViewById(R.id.textRomTitle);
        subtitleView = card.findViewById(R.id.textRomSubtitle);
        dsiWareBadge = card.findViewById(R.id.imageRomDsiWare);
        // The listener is set once and reads rom at tap time, so a rebound holder reports its
        // current ROM. Before the first bind rom is null, and a tap does nothing.
        card.setOnClickListener(v -> {
            if (rom != null) {
                onClick.invoke(rom);
            }
        });
    }
}
