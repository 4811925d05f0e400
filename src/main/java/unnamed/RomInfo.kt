package unnamed

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.documentfile.provider.DocumentFile
import com.alneren.ds.domain.model.rom.Rom
import com.alneren.ds.domain.model.rom.RomHeader
import java.io.IOException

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

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(fileName)
        dest.writeString(uri)
        dest.writeString(gameCode)
        dest.writeInt(if (isDsiWare) 1 else 0)
    }

    companion object {
        const val KEY = "key_rom_info"

        /** The ROM in the file at [uri]: its file's name, and its game code and kind from its header when readable. */
        fun read(context: Context, uri: Uri): RomInfo {
            val fileName = DocumentFile.fromSingleUri(context, uri)?.name ?: uri.lastPathSegment ?: uri.toString()
            val header = try {
                context.contentResolver.openInputStream(uri)?.use { RomHeader.read(it) }
            } catch (e: IOException) {
                null
            }
            return RomInfo(fileName.substringBeforeLast('.'), fileName, uri.toString(), header?.gameCode, header?.isDsiTitle == true)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<RomInfo> {
            override fun createFromParcel(source: Parcel) =
                RomInfo(source.readString()!!, source.readString()!!, source.readString()!!, source.readString(), source.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<RomInfo>(size)
        }
    }
}
