/*
 * Maps one row of the history table through Room.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One play of a ROM: its URI and when it started (epoch milliseconds). */
@Entity(tableName = "history")
public class HistoryEntity {
    /**
     * Passing 0 as id makes Room treat it as unset, so SQLite assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    @NonNull
    public String romUri;
    public long playedAt;

    public HistoryEntity(long id, @NonNull String romUri, long playedAt) {
        this.id = id;
        this.romUri = romUri;
        this.playedAt = playedAt;
    }
}
