/*
 * Reads the first 0x238 (568) bytes of a ROM and takes the title, game code, maker code, unit code
 * and the 8-byte title id from fixed offsets.
 */
package com.alneren.ds.domain.model.rom

import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream

/** What the header of a DS/DSi ROM file holds. */
data class RomHeader(
    val title: String,
    val gameCode: String,
    val makerCode: String,
    val unitCode: Int,
    val titleId: Long,
) {
    /** A DSi title: the unit code allows the DSi and the title id is of the DSi's (0x0003xxxx) kind. */
    val isDsiTitle: Boolean
        get() = unitCode and 0x02 != 0 && (titleId ushr 48) == 0x0003L

    companion object {
        private const val SIZE = 0x238

        /** Reads the header at the start of [input]; a stream shorter than a header is not a ROM. */
        @Throws(IOException::class)
        fun read(input: InputStream): RomHeader {
            val bytes = ByteArray(SIZE)
            DataInputStream(input).readFully(bytes)
            // Text fields are ASCII, with trailing NULs and spaces trimmed.
            fun text(offset: Int, length: Int) =
                String(bytes, offset, length, Charsets.US_ASCII).trimEnd('\u0000', ' ')
            var titleId = 0L
            // The title id is little-endian: bytes 0x230..0x237 of 00 00 00 00 04 00 03 00 give
            // 0x0003000400000000, whose top 16 bits are 0x0003, and with a unit code of 3 (3 and 2
            // = 2) isDsiTitle is true.
            for (i in 7 downTo 0) titleId = (titleId shl 8) or (bytes[0x230 + i].toLong() and 0xFF)
            return RomHeader(text(0, 12), text(0x0C, 4), text(0x10, 2), bytes[0x12].toInt() and 0xFF, titleId)
        }
    }
}
