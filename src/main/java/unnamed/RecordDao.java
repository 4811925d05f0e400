/*
 * Room DAO over the roms, history, cheat_folders and cheats tables. ROM rows are replaced as a
 * whole after a scan, and a game's cheats are replaced folder by folder. Each replacement runs
 * inside one transaction, so readers do not see a half-written set.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/** The ROM records and the cheat records of each game. */
@Dao
public abstract class RecordDao {
    /**
     * REPLACE means a row whose uri already exists is deleted and inserted again instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void upsertRoms(List<RecordEntity> roms);

    /** The ROM records, each with the time of its last play in the history (0 when never played). */
    @Query("SELECT uri, name, fileName, title, gameCode, isDsiWare,"
            + " IFNULL((SELECT MAX(playedAt) FROM history WHERE romUri = roms.uri), 0) AS lastPlayed"
            + " FROM roms ORDER BY name")
    public abstract Flow<List<RecordEntity>> observeRoms();

    /** Replaces the ROM records with those of a scan. */
    @Transaction
    public void replaceRoms(List<RecordEntity> roms) {
        // Deleting first drops ROMs that are missing from the new scan; @Transaction keeps the
        // delete and the insert atomic.
        deleteRoms();
        upsertRoms(roms);
    }

    @Query("DELETE FROM roms")
    abstract void deleteRoms();

    @Transaction
    @Query("SELECT * FROM cheat_folders WHERE gameCode = :gameCode ORDER BY id")
    public abstract Flow<List<CheatFolderWithCheats>> observeGameCheats(String gameCode);

    @Transaction
    @Query("SELECT * FROM cheat_folders WHERE gameCode = :gameCode ORDER BY id")
    public abstract List<CheatFolderWithCheats> getGameCheats(String gameCode);

    @Transaction
    @Query("SELECT * FROM cheat_folders WHERE id = :folderId")
    public abstract Flow<CheatFolderWithCheats> observeFolder(long folderId);

    @Query("SELECT cheats.* FROM cheats JOIN cheat_folders ON cheats.folderId = cheat_folders.id"
            + " WHERE cheat_folders.gameCode = :gameCode ORDER BY cheats.id")
    public abstract Flow<List<CheatEntity>> observeCheats(String gameCode);

    /**
     * A single UPDATE; an id that matches no cheat changes no rows.
     */
    @Query("UPDATE cheats SET enabled = :enabled WHERE id = :cheatId")
    public abstract void setCheatEnabled(long cheatId, boolean enabled);

    /** Replaces a game's cheats with the folders given; each folder's own id is not used. */
    @Transaction
    public void replaceGameCheats(String gameCode, List<CheatFolderWithCheats> folders) {
        // The old folders go first, so the new folders are not mixed with them.
        deleteGameCheats(gameCode);
        for (CheatFolderWithCheats folder : folders) {
            // The folder is inserted with id 0, and its cheats are attached to the row id that
            // insertFolder returns. For example, two folders of three cheats each give two folder
            // inserts and two batch cheat inserts.
            long folderId = insertFolder(new CheatFolderEntity(0, gameCode, folder.cheatFolder.name));
            for (CheatEntity cheat : folder.cheats) {
                // This mutates the caller's CheatEntity objects, so their folderId has changed
                // after the call.
                cheat.folderId = folderId;
            }
            insertCheats(folder.cheats);
        }
    }

    @Query("DELETE FROM cheat_folders WHERE gameCode = :gameCode")
    abstract void deleteGameCheats(String gameCode);

    @Insert
    abstract long insertFolder(CheatFolderEntity folder);

    @Insert
    abstract void insertCheats(List<CheatEntity> cheats);
}
