/*
 * ROM card view holder that adds a configure button to the base card's click handling.
 */
package unnamed;

import com.drasticds.emulator.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/** A ROM card with a configure button, which hands its ROM to {@code onConfigClick}. */
public final class ConfigurableRomViewHolder extends RomViewHolder {
    public ConfigurableRomViewHolder(RomListAdapter adapter, MaterialCardView card, CoroutineScope scope,
            Function1<Object, ?> onClick, Function1<Object, ?> onConfigClick) {
        super(adapter, card, scope, onClick);
        // rom is read when the button is tapped, so the ROM held at that moment is the one handed
        // over; with no ROM bound, the tap does nothing.
        card.findViewById(R.id.buttonRomConfig).setOnClickListener(v -> {
            if (rom != null) {
                onConfigClick.invoke(rom);
            }
        });
    }
}
