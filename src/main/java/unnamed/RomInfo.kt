/*
 * Carries a ROM between screens as a Parcelable. writeToParcel and CREATOR must keep the same
 * field order, and toRom rebuilds the domain Rom without gameCode.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.alneren.ds.domain.model.rom.Rom

/** The ROM a screen is opened for, passed as the extra [KEY]. */
data class RomInfo(
    val name: String,
    val fileName: String,
    val uri: String,
    val gameCode: String?,
    val isDsiWare: Boolean,
) : Parcelable {
    fun toRom(): Rom = Rom(name, fileName, uri, isDsiWare)

    override fun describeContents(): Int = 0

    /**
     * The order here must match createFromParcel: name, fileName, uri, gameCode, then the flag.
     * Swapping two strings would silently mix up the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(fileName)
        dest.writeString(uri)
        dest.writeString(gameCode)
        // The flag is stored as 1 or 0; reading treats any non-zero value as true.
        dest.writeInt(if (isDsiWare) 1 else 0)
    }

    companion object {
        const val KEY = "key_rom_info"

        @JvmField
        val CREATOR = object : Parcelable.Creator<RomInfo> {
            override fun createFromParcel(source: Parcel) =
                RomInfo(source.readString()!!, source.readString()!!, source.readString()!!, source.readString(), source.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<RomInfo>(size)
        }
    }
}
