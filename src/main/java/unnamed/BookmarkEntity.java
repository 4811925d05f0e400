/*
 * One row of the bookmarks table. The URI is the primary key, so each ROM has at most one
 * bookmark.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A ROM the user marked, by its URI, with when it was marked (epoch milliseconds). */
@Entity(tableName = "bookmarks")
public class BookmarkEntity {
    @PrimaryKey
    @NonNull
    public String romUri;
    public long addedAt;

    public BookmarkEntity(@NonNull String romUri, long addedAt) {
        this.romUri = romUri;
        this.addedAt = addedAt;
    }
}
