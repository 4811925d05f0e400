/*
 * Room queries over the bookmarks table, keyed by ROM URI.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/** The ROMs the user marked. */
@Dao
public interface BookmarkDao {
    /**
     * REPLACE makes marking a ROM again overwrite its row, so its new addedAt decides where it
     * sorts in getBookmarks.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addBookmark(BookmarkEntity bookmark);

    @Query("DELETE FROM bookmarks WHERE romUri = :romUri")
    void removeBookmark(String romUri);

    @Query("SELECT * FROM bookmarks ORDER BY addedAt DESC")
    List<BookmarkEntity> getBookmarks();
}
