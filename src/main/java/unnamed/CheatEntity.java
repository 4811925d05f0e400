/*
 * Room entity for the cheats table, each row tied to a folder row by folderId. The CASCADE foreign
 * key makes deleting a folder delete its cheats, and the folderId index serves lookups by folder.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** One cheat: its codes as the cheat file gives them, and whether the user turned it on. */
@Entity(tableName = "cheats", indices = @Index("folderId"), foreignKeys = @ForeignKey(entity = CheatFolderEntity.class,
        parentColumns = "id", childColumns = "folderId", onDelete = ForeignKey.CASCADE))
public class CheatEntity {
    /**
     * With autoGenerate, an id of 0 lets Room assign a fresh one on insert; the importer builds
     * its rows this way.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public long folderId;
    @NonNull
    public String name;
    @Nullable
    public String description;
    @NonNull
    public String code;
    public boolean enabled;

    public CheatEntity(long id, long folderId, @NonNull String name, @Nullable String description, @NonNull String code,
            boolean enabled) {
        this.id = id;
        this.folderId = folderId;
        this.name = name;
        this.description = description;
        this.code = code;
        this.enabled = enabled;
    }
}
