/*
 * Writes ROM files into the cache directory with only the header fields the screens read,
 * zero-filled to 4 KiB, and returns their file URIs. dsRom and dsiWare fix the unit code and title
 * id for each kind.
 */
package com.alneren.ds.ui

import android.net.Uri
import org.robolectric.RuntimeEnvironment
import java.io.File

/** ROM files made for a test run: a header (title, game code, maker, unit code, title id) and some padding. */
object TestRoms {
    @JvmStatic
    fun file(name: String, title: String, gameCode: String, unitCode: Int, titleId: Long): Uri {
        val bytes = ByteArray(0x1000)
        title.toByteArray().copyInto(bytes, 0)
        // The game code goes at 0x0C, so a title longer than 12 bytes would overlap it.
        gameCode.toByteArray().copyInto(bytes, 0x0C)
        "01".toByteArray().copyInto(bytes, 0x10)
        bytes[0x12] = unitCode.toByte()
        // Writes the title id low byte first, at offsets 0x230 to 0x237.
        for (i in 0 until 8) bytes[0x230 + i] = (titleId ushr (8 * i)).toByte()
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.writeBytes(bytes)
        return Uri.fromFile(file)
    }

    @JvmStatic
    fun dsRom(name: String, title: String, gameCode: String) = file(name, title, gameCode, 0, 0)

    /**
     * Unit code 3 and the fixed title id mark a DSiWare title, as opposed to dsRom's zeros.
     */
    @JvmStatic
    fun dsiWare(name: String, title: String, gameCode: String) = file(name, title, gameCode, 3, 0x0003000448414E41L)
}
