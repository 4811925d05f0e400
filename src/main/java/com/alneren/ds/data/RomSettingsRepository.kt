/*
 * Stores one layout id per ROM under the key "layout:" plus the ROM's URI string; a null id
 * removes the entry, since putString with null acts as remove, and apply writes it in the
 * background.
 */
package com.alneren.ds.data

import android.content.Context
import java.util.UUID

/** Per-ROM settings kept in the shared preferences rom_settings: the layout chosen for a ROM. */
class RomSettingsRepository(context: Context) {
    private val preferences = context.getSharedPreferences("rom_settings", Context.MODE_PRIVATE)

    fun layoutId(romUri: String): UUID? = preferences.getString("layout:$romUri", null)?.let(UUID::fromString)

    fun setLayoutId(romUri: String, layoutId: UUID?) {
        preferences.edit().putString("layout:$romUri", layoutId?.toString()).apply()
    }
}
