/*
 * One row of the cache table: a byte blob under a unique key, with the time it was stored, which
 * CacheDao.deleteOlderThan compares against.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A cached piece of data (such as a cover image) under a key, with when it was stored (epoch milliseconds). */
@Entity(tableName = "cache")
public class CacheEntity {
    @PrimaryKey
    @NonNull
    public String key;
    @NonNull
    public byte[] data;
    public long storedAt;

    public CacheEntity(@NonNull String key, @NonNull byte[] data, long storedAt) {
        this.key = key;
        this.data = data;
        this.storedAt = storedAt;
    }
}
