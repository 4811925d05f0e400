/*
 * Room result type that pairs one folder row with the cheats whose folderId equals its id.
 */
package unnamed;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/** A cheat folder with its cheats. */
public class CheatFolderWithCheats {
    @Embedded
    public CheatFolderEntity cheatFolder;
    /**
     * Room fills this list by a second query on cheats.folderId, so a folder without cheats gets
     * an empty list.
     */
    @Relation(parentColumn = "id", entityColumn = "folderId")
    public List<CheatEntity> cheats;

    public CheatFolderWithCheats(CheatFolderEntity cheatFolder, List<CheatEntity> cheats) {
        this.cheatFolder = cheatFolder;
        this.cheats = cheats;
    }
}
