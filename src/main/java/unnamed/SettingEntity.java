/*
 * Room maps the public fields to columns. key is the primary key, so an insert using REPLACE
 * overwrites the stored value for that key.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One stored setting: a key and its value as text. */
@Entity(tableName = "settings")
public class SettingEntity {
    @PrimaryKey
    @NonNull
    public String key;
    @Nullable
    public String value;

    public SettingEntity(@NonNull String key, @Nullable String value) {
        this.key = key;
        this.value = value;
    }
}
