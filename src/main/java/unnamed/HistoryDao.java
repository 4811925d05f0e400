/*
 * Room generates the implementation of these queries.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/** The plays of ROMs, newest first. */
@Dao
public interface HistoryDao {
    @Insert
    void addPlay(HistoryEntity play);

    /**
     * A limit of 0 gives an empty list; SQLite treats a negative limit as no limit.
     */
    @Query("SELECT * FROM history ORDER BY playedAt DESC LIMIT :limit")
    List<HistoryEntity> getRecentPlays(int limit);
}
