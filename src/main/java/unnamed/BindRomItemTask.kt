/*
 * Shows a ROM's cover on a list item. The icon is read from the ROM file on the IO dispatcher,
 * then given to the image loader with the item's image view as target, and a drawable is used when
 * reading yields nothing. A grey-scale filter is then set for items that are not enabled;
 * assigning null clears any filter left from an earlier bind of the same view.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import coil.imageLoader
import coil.request.ImageRequest
import com.alneren.ds.domain.model.rom.Rom
import com.alneren.ds.ui.romlist.RomListFragment
import com.drasticds.emulator.R
import java.io.DataInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a ROM card's cover through Coil: the icon of the ROM's banner, else the placeholder. A disabled ROM's cover
 * is drawn grey.
 */
class BindRomItemTask(
    @Suppress("unused") private val romList: RomListFragment,
    private val rom: Rom,
    private val holder: RomViewHolder,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val coverView = holder.coverView
        val context = coverView.context
        val icon = withContext(Dispatchers.IO) { readIcon(context, Uri.parse(rom.uri)) }
        val request = ImageRequest.Builder(context)
            .data(icon ?: R.drawable.rom_cover_placeholder)
            .target(coverView)
            .build()
        context.imageLoader.execute(request)
        coverView.colorFilter = if (enabled) null else ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }

    private companion object {
        const val HEADER_SIZE = 0x6C
        const val BANNER_SIZE = 0x240

        /** The 32×32 icon of a DS/DSi ROM's banner (4-bit tiles of 8×8 over a 16-colour BGR555 palette), or null. */
        fun readIcon(context: Context, uri: Uri): Bitmap? = try {
            context.contentResolver.openInputStream(uri)?.use { input ->
                val data = DataInputStream(input)
                val header = ByteArray(HEADER_SIZE)
                data.readFully(header)
                // Reads a little-endian 32-bit offset from header bytes 0x68 to 0x6B. An offset
                // below 0x6C points back into the header already read, which a forward-only stream
                // cannot reach, so it yields no icon.
                val offset = ByteBuffer.wrap(header, 0x68, 4).order(ByteOrder.LITTLE_ENDIAN).int
                if (offset < HEADER_SIZE) return null
                var left = (offset - HEADER_SIZE).toLong()
                // skip may pass fewer bytes than asked, so the loop repeats until the whole gap is
                // skipped. A return of 0 or less is treated as the end of the stream.
                while (left > 0) {
                    val skipped = data.skip(left)
                    if (skipped <= 0) return null
                    left -= skipped
                }
                val banner = ByteArray(BANNER_SIZE)
                data.readFully(banner)
                val palette = IntArray(16) { i ->
                    val c = (banner[0x220 + 2 * i].toInt() and 0xFF) or ((banner[0x221 + 2 * i].toInt() and 0xFF) shl 8)
                    if (i == 0) Color.TRANSPARENT
                    else Color.rgb((c and 0x1F) shl 3, (c shr 5 and 0x1F) shl 3, (c shr 10 and 0x1F) shl 3)
                }
                val pixels = IntArray(32 * 32)
                for (tile in 0 until 16) for (y in 0 until 8) for (x in 0 until 8) {
                    // Tiles run 4 across and 4 down, each 32 bytes with two pixels per byte, low
                    // nibble first. Tile 5, row 2, column 3 reads byte 0x20 + 160 + 8 + 1 = 201,
                    // takes its high nibble, and lands at pixel 10 × 32 + 11 = 331.
                    val b = banner[0x20 + tile * 32 + y * 4 + x / 2].toInt()
                    val index = if (x % 2 == 0) b and 0x0F else (b shr 4) and 0x0F
                    pixels[((tile / 4) * 8 + y) * 32 + (tile % 4) * 8 + x] = palette[index]
                }
                Bitmap.createBitmap(pixels, 32, 32, Bitmap.Config.ARGB_8888)
            }
        } catch (e: IOException) {
            // readFully throws EOFException, an IOException, when the file is shorter than the
            // header or the banner, so a short file also yields no icon.
            null
        }
    }
}
