/*
 * Room entity for cheat_folders that CheatEntity rows point at by id; the gameCode index serves
 * lookups of one game's folders.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A folder of cheats for one game, named by the game's four-letter code from its ROM header. */
@Entity(tableName = "cheat_folders", indices = @Index("gameCode"))
public class CheatFolderEntity {
    /**
     * An id of 0 is replaced by a generated one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    @NonNull
    public String gameCode;
    @NonNull
    public String name;

    public CheatFolderEntity(long id, @NonNull String gameCode, @NonNull String name) {
        this.id = id;
        this.gameCode = gameCode;
        this.name = name;
    }
}
