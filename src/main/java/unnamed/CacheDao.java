/*
 * Room access to the cache table: put and get by key, plus removal by age.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

/** Cached data by key. */
@Dao
public interface CacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void put(CacheEntity entry);

    @Query("SELECT * FROM cache WHERE `key` = :key")
    CacheEntity get(String key);

    /**
     * The comparison is strict, so an entry stored exactly at before is kept.
     */
    @Query("DELETE FROM cache WHERE storedAt < :before")
    void deleteOlderThan(long before);
}
