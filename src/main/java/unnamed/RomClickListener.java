/*
 * Implemented by the receiver that RomClickReference casts to and calls.
 */
package unnamed;

import com.alneren.ds.domain.model.rom.Rom;

/** What the ROM list does when a ROM, or its configure button, is tapped. */
public interface RomClickListener {
    void onRomClicked(Rom rom);

    void onRomConfigClicked(Rom rom);
}
