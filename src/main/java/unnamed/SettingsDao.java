/*
 * putSetting upserts by key. getSetting returns null both for a missing key and for a stored null,
 * so callers cannot tell the two apart.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

/** Settings stored by key. */
@Dao
public interface SettingsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void putSetting(SettingEntity setting);

    @Query("SELECT value FROM settings WHERE `key` = :key")
    String getSetting(String key);
}
