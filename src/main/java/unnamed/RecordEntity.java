/*
 * Room entity for the roms table, keyed by uri so that one file gives one row. title and gameCode
 * may be null; the other strings are marked non-null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A ROM file found in the chosen folders: its URI, names, header title and game code, whether it is a DSiWare title, and
 * when it was last played.
 */
@Entity(tableName = "roms")
public class RecordEntity {
    /**
     * Because uri is the primary key, upsertRoms with REPLACE swaps the whole row for a uri that
     * is already stored.
     */
    @PrimaryKey
    @NonNull
    public String uri;
    @NonNull
    public String name;
    @NonNull
    public String fileName;
    @Nullable
    public String title;
    @Nullable
    public String gameCode;
    public boolean isDsiWare;
    /** When it was last played, in epoch milliseconds; 0 when never. The ROM records' query takes it from the history. */
    public long lastPlayed;

    /**
     * Every column field is a parameter here, so Room can build rows through this constructor.
     */
    public RecordEntity(@NonNull String uri, @NonNull String name, @NonNull String fileName, @Nullable String title,
            @Nullable String gameCode, boolean isDsiWare, long lastPlayed) {
        this.uri = uri;
        this.name = name;
        this.fileName = fileName;
        this.title = title;
        this.gameCode = gameCode;
        this.isDsiWare = isDsiWare;
        this.lastPlayed = lastPlayed;
    }
}
