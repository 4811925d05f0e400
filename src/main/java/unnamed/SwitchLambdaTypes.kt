/*
 * Value and marker types that a mapping lambda's branches accept and produce, plus two converters
 * from database rows to the app's models. Most are plain holders. PackedSize and PackedConstraints
 * decode values packed into one Long. The extension functions build a CheatFolder or a Rom from
 * stored records, field for field.
 */
package unnamed

import com.alneren.ds.domain.model.rom.Rom
import com.alneren.ds.domain.model.rom.RomMetadata

// The values CoroutineSwitchLambda's branches map. Branches with no job in the app only need their types.

/** Branch 0: a source, and the wrapper it is handed on in. */
interface ReadableSource
class SourceWrapper(val source: ReadableSource)

/** Branch 1 (and DispatchLambda 0): the states of an event, and what branch 1 maps two of them to. */
typealias StateEvent = PageTask
/**
 * Branch 1 tells these two states apart by type and maps each to its own mapping class below.
 */
class StateWithResult(val result: Any?) : PageTask
class StateWithPayload(val payload: Any?) : PageTask
class ResultStateMapping(val result: Any?)
class PayloadStateMapping(val state: StateWithPayload)

/** Branch 2: a snapshot of items, of which the [ItemMarker]s are kept. */
class ListSnapshot(val items: List<*>)
interface ItemMarker

/** Branch 3: a size packed as two floats (width in the high 32 bits, height in the low ones). */
class PackedSize(val packedValue: Long) {
    companion object {
        /**
         * ushr 32 moves the high word down, and Float.fromBits reads it as an IEEE float; for
         * example, 0x3F80000040000000 gives a width of 1.0 and a height of 2.0.
         */
        fun width(packed: Long) = Float.fromBits((packed ushr 32).toInt())
        /**
         * toInt keeps only the low 32 bits, which hold the height.
         */
        fun height(packed: Long) = Float.fromBits(packed.toInt())
    }
}

/** Branches 3 and 8: the size asked for, each dimension in pixels or undefined. */
interface SizeDimension
/**
 * As a data class, two PixelDimensions with the same px are equal.
 */
data class PixelDimension(val px: Int) : SizeDimension
object SizeDimensions {
    /**
     * UNDEFINED is a single anonymous instance, so it equals only itself.
     */
    @JvmField val UNDEFINED: SizeDimension = object : SizeDimension {}
}
data class TargetSize(val width: SizeDimension, val height: SizeDimension) {
    companion object {
        /**
         * Both sides are undefined; as a data class, any TargetSize with two UNDEFINED sides
         * equals this value.
         */
        @JvmField val UNSPECIFIED = TargetSize(SizeDimensions.UNDEFINED, SizeDimensions.UNDEFINED)
    }
}

/**
 * Branch 8: layout constraints packed in a Long. The two low bits pick the split; the maximum width + 1 is at bit 33
 * (shift + 13 bits), the maximum height + 1 at bit shift + 46 (18 - shift bits); 0 there means unbounded.
 */
class PackedConstraints(val packedValue: Long) {
    companion object {
        private fun shift(packed: Long): Int {
            val layout = (packed and 3L).toInt()
            // Maps the two low bits to a shift: 0 gives 0, 1 gives 2, 2 gives 3 and 3 gives 5, so
            // the width field has 13, 15, 16 or 18 bits.
            return ((layout and 2) shr 1) * 3 + ((layout and 1) shl 1)
        }
        /**
         * For example, layout 0 with 101 in bits 33 to 45 gives a maxWidth of 100.
         */
        private fun widthField(packed: Long) = (packed shr 33).toInt() and ((1 shl (shift(packed) + 13)) - 1)
        /**
         * The height field starts right after the width field, at bit 33 + 13 + shift, and the two
         * fields always take 31 bits together; layout 3 gives 18 width bits and 13 height bits.
         */
        private fun heightField(packed: Long) = ((1 shl (18 - shift(packed))) - 1) and (packed shr (shift(packed) + 46)).toInt()
        fun hasBoundedWidth(packed: Long) = widthField(packed) != 0
        fun hasBoundedHeight(packed: Long) = heightField(packed) != 0
        /**
         * On an unbounded side the field is 0, so these return -1; check hasBoundedWidth or
         * hasBoundedHeight first.
         */
        fun maxWidth(packed: Long) = widthField(packed) - 1
        fun maxHeight(packed: Long) = heightField(packed) - 1
    }
}

/** Branch 4: a new list of items. */
class ListUpdate(val items: List<*>)

/** Branch 5: a stored entity and its model. */
interface ModelEntity {
    fun toModel(): Any?
}

/** Branches 7, 10, 13 and 14: the values they keep. */
interface Predicate
interface MarkerState
interface ToggleState {
    fun isEnabled(): Boolean
}

/** Branches 18 and 19: a pair of devices, and the record of one. */
class DeviceInfo(val id: String, val kind: Int)
/**
 * Holds both devices as one Pair; branch 19 turns one of them into a DeviceRecord.
 */
class DevicePairState(val devices: Pair<DeviceInfo, DeviceInfo>)
data class DeviceRecord(val id: String, val kind: Int)

/** Branch 20: a camera present on the device, and the identifiers built from it. */
class PipePresence(val pipeId: String)
/**
 * As a data class, cameras with the same three values compare equal.
 */
data class PipeCameraId(val cameraId: String, val physicalId: String?, val compatibilityId: Any?)

/** Branch 22: how many downloads and deletes are queued. */
data class CheatCounts(val download: Int, val delete: Int)

/** Branch 6: one cheat folder as the database holds it, as the app's model. */
fun CheatFolderWithCheats.toCheatFolder() = CheatFolder(cheatFolder.id, cheatFolder.name, cheats.map {
    /**
     * Each cheat row becomes a model Cheat with its id, folder id, name, description, code and
     * enabled flag, in the order the stored list gives.
     */
    com.alneren.ds.domain.model.Cheat(it.id, it.folderId, it.name, it.description, it.code, it.enabled)
})

/** The last branch: the ROM records of the database, as the ROM list's ROMs. */
fun RecordEntity.toRecord() = Rom(name, fileName, uri, isDsiWare, fileName, RomMetadata(title, gameCode), lastPlayed)
