/*
 * Reads the custom BIOS choices from the default shared preferences. Each picked file is checked
 * only by whether it exists and whether its byte count matches exactly. firmwareLaunch relies on
 * valid, so a single missing or wrongly sized file among the three blocks the firmware start.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.preference.PreferenceManager

/**
 * The DS's BIOS and firmware files of the System settings, each a picked document that must be a dump of its size.
 * With [enabled] the emulator starts games with them; the firmware starts only when all of them are [valid].
 */
class BiosSetup(private val context: Context) {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    val enabled: Boolean get() = preferences.getBoolean(KEY_ENABLED, false)

    /**
     * Each choice is stored as a string set and only its first element is used. A missing key
     * gives null.
     */
    fun uri(key: String): Uri? = preferences.getStringSet(key, null)?.firstOrNull()?.let(Uri::parse)

    val valid: Boolean get() = SIZES.all { (key, size) -> status(context, uri(key), size) == StorageStatus.PRESENT }

    /** Starting the firmware: ready with the firmware file when every file is set and valid. */
    fun firmwareLaunch(): FirmwareLaunchResult = FirmwareLaunchResult(
        if (!valid) FirmwareSetupInvalid
        else uri(KEY_FIRMWARE)!!.let { FirmwareLaunchReady(RomInfo(it.lastPathSegment!!, it.lastPathSegment!!, it.toString(), null, false)) }
    )

    companion object {
        const val KEY_ENABLED = "use_custom_bios"
        const val KEY_FIRMWARE = "firmware_uri"
        /** The files' keys (ARM7 BIOS, ARM9 BIOS, firmware) with the size of each one's dump, in the core's order. */
        @JvmField
        val SIZES = linkedMapOf("bios7_uri" to 16384L, "bios9_uri" to 4096L, KEY_FIRMWARE to 262144L)

        /** A stored file's state: missing when none is set or it is gone, invalid when it is not a dump of [size]. */
        @JvmStatic
        fun status(context: Context, uri: Uri?, size: Long): StorageStatus {
            val file = uri?.let { DocumentFile.fromSingleUri(context, it) }?.takeIf { it.exists() } ?: return StorageStatus.MISSING
            // Only an exact length passes. A 16384-byte file picked for the ARM9 slot is INVALID,
            // because that slot wants 4096.
            return if (file.length() == size) StorageStatus.PRESENT else StorageStatus.INVALID
        }
    }
}
