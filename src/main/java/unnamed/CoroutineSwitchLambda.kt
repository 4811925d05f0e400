/*
 * Adapts one upstream flow into another by picking a fixed conversion from stateIndex and
 * forwarding each converted value to the wrapped collector. The index is read on every emit but
 * never changes, so one instance always applies the same branch. Some branches filter, forwarding
 * nothing for values that don't qualify, while others always emit exactly once. A value whose
 * runtime type doesn't match the branch's cast fails with a ClassCastException before anything
 * reaches the collector. Each call suspends until the downstream collector has finished handling
 * the emitted value.
 */
package unnamed

import androidx.work.WorkInfo
import com.alneren.ds.domain.model.Cheat
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each received value and forwards the result to [collector].
 * The stateIndex parameter determines which operation to execute.
 *
 * @param collector The collector that receives the mapped values
 * @param stateIndex The index determining which lambda operation to execute
 */
class CoroutineSwitchLambda(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val stateIndex: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Indices 0 through 25 select a branch; every other value, including negatives, falls
        // through to the list-of-records mapping at the end.
        when (stateIndex) {

            0 -> (value as ReadableSource).let { source ->
                collector.emit(SourceWrapper(source))
            }

            // Only the two event kinds matched below produce output; any other StateEvent is
            // dropped silently rather than forwarded as null.
            1 -> (value as StateEvent).let { input ->
                val mapping = when (input) {
                    is StateWithResult -> ResultStateMapping(input.result)
                    is StateWithPayload -> PayloadStateMapping(input)
                    else -> null
                }
                if (mapping != null) collector.emit(mapping)
            }

            // filterIsInstance keeps only ItemMarker entries, so a snapshot with no markers emits
            // an empty list instead of nothing.
            2 -> (value as ListSnapshot).let { input ->
                val results = (input.items as Iterable<*>).filterIsInstance<ItemMarker>()
                collector.emit(results)
            }

            // Any size below half a pixel in either direction yields null and is not emitted, so a
            // 0.3 by 40 size produces no output.
            3 -> (value as PackedSize).let { input ->
                val packed = input.packedValue
                val undefined: SizeDimension = SizeDimensions.UNDEFINED
                // 9205357640488583168L is the packed marker of a size that was never specified
                val result = if (packed == 9205357640488583168L) {
                    TargetSize.UNSPECIFIED
                } else if (PackedSize.width(packed) >= 0.5f && PackedSize.height(packed) >= 0.5f) {
                    val width = PackedSize.width(packed)
                    val widthDimension: SizeDimension =
                        if (!width.isInfinite() && !width.isNaN()) {
                            // Rounding goes to the nearest pixel, so a width of 99.6 becomes 100
                            // and 99.4 becomes 99.
                            PixelDimension(PackedSize.width(packed).roundToInt())
                        } else {
                            // A non-finite width, such as an infinite one that passes the
                            // half-pixel check, maps to the undefined dimension instead of failing
                            // in roundToInt.
                            undefined
                        }
                    val height = PackedSize.height(packed)
                    val heightDimension: SizeDimension =
                        if (!height.isInfinite() && !height.isNaN()) {
                            PixelDimension(PackedSize.height(packed).roundToInt())
                        } else {
                            undefined
                        }
                    TargetSize(widthDimension, heightDimension)
                } else {
                    null
                }
                if (result != null) collector.emit(result)
            }

            4 -> (value as List<*>).let { input ->
                val source = ListUpdate(input)
                collector.emit(source)
            }

            5 -> (value as ModelEntity?).let { predicate ->
                val mapped = predicate?.toModel()
                collector.emit(mapped)
            }

            6 -> (value as CheatFolderWithCheats?).let { snapshot ->
                val mapped = snapshot?.toCheatFolder()
                collector.emit(mapped)
            }

            7 -> value.let { it ->
                if (it is Predicate) {
                    collector.emit(it)
                }
            }

            8 -> (value as PackedConstraints).let { input ->
                val packed = input.packedValue
                val undefined: SizeDimension = SizeDimensions.UNDEFINED
                // The two lowest bits select how the remaining bits are split between the packed fields
                val layout = (packed and 3L).toInt()
                // Worked values for the shift: layout 0 gives 0, layout 1 gives 2, layout 2 gives
                // 3, layout 3 gives 5.
                val shift = ((layout and 2) shr 1) * 3 + ((layout and 1) shl 1)
                // With layout 1 (shift 2), highField is the 16 bits starting at bit 48 and
                // lowField is the 15 bits starting at bit 33; a larger shift moves bits from the
                // high field to the low one.
                val highField = ((1 shl (18 - shift)) - 1) and (packed shr (shift + 46)).toInt()
                val lowField = (packed shr 33).toInt() and ((1 shl (shift + 13)) - 1)
                // When either field equals exactly 1, the constraints produce no target size and
                // nothing is emitted.
                val result = if (highField - 1 == 0 || lowField - 1 == 0) {
                    null
                } else {
                    val widthDimension: SizeDimension =
                        if (PackedConstraints.hasBoundedWidth(packed)) {
                            PixelDimension(PackedConstraints.maxWidth(packed))
                        } else {
                            undefined
                        }
                    val heightDimension: SizeDimension =
                        if (PackedConstraints.hasBoundedHeight(packed)) {
                            PixelDimension(PackedConstraints.maxHeight(packed))
                        } else {
                            undefined
                        }
                    TargetSize(widthDimension, heightDimension)
                }
                if (result != null) collector.emit(result)
            }

            9 -> (value as List<Cheat>).let { input ->
                val filtered = input.filter { it.enabled }
                collector.emit(filtered)
            }

            10 -> value.let { it ->
                when (it) {
                    is MarkerState -> {
                        collector.emit(it)
                    }
                }
            }

            // The cast runs first, so a non-Boolean fails; only true values are forwarded and
            // false values are swallowed.
            11 -> value.let { input ->
                if (input as Boolean) collector.emit(input)
            }

            12 -> value.let { it ->
                it as Boolean
                // The incoming Boolean is only type-checked; the emitted value is always false
                // whatever arrived.
                collector.emit(false)
            }

            13 -> value.let { it ->
                if ((it as ToggleState).isEnabled()) {
                    collector.emit(it)
                }
            }

            14 -> value.let { it ->
                it as ToggleState
                // Acts as a signal: any ToggleState is turned into Unit, so downstream sees only
                // that a change happened.
                collector.emit(Unit)
            }

            // Nulls are dropped; every non-null value passes through unchanged.
            15 -> value.let { it ->
                if (it != null) collector.emit(it)
            }

            16 -> value.let { it ->
                collector.emit(ArrayList(it as List<*>))
            }

            17 -> value.let { it ->
                collector.emit(ArrayList(it as List<*>))
            }

            18 -> (value as DevicePairState).let { holder ->
                val info = holder.devices.first
                collector.emit(DeviceRecord(info.id, info.kind))
            }

            19 -> (value as DevicePairState).let { holder ->
                val info = holder.devices.second
                collector.emit(DeviceRecord(info.id, info.kind))
            }

            20 -> (value as List<PipePresence>).let { ids ->
                val identifiers = ids.mapNotNull { cameraId ->
                    val pipeId = cameraId.pipeId
                    // A constructor failure is logged and the entry becomes null, which mapNotNull
                    // then removes, so one bad pipeId shortens the list rather than ending the
                    // flow.
                    try {
                        PipeCameraId(pipeId, null, null)
                    } catch (e: Exception) {
                        android.util.Log.w("PipePresenceSrc", "Failed to create CameraIdentifier for pipeId: $pipeId", e)
                        null
                    }
                }
                collector.emit(identifiers)
            }

            21 -> (value as List<*>).let { input ->
                val downloadItems = input.filterIsInstance<DownloadItem>().map { it.item }
                collector.emit(downloadItems)
            }

            22 -> (value as List<PendingItem>).let { input ->
                val grouped = input.groupBy { it::class }
                val downloadCount = grouped[DownloadItem::class]?.size ?: 0
                val deleteCount = grouped[DeleteItem::class]?.size ?: 0

                collector.emit(CheatCounts(downloadCount, deleteCount))
            }

            // Rebuilds each folder with its cheats converted field by field into domain Cheat
            // objects, keeping folder and cheat order.
            23 -> (value as List<CheatFolderWithCheats>).let { input ->
                val mapped = input.map { entry ->
                    CheatFolder(
                        entry.cheatFolder.id,
                        entry.cheatFolder.name,
                        entry.cheats.map { cheatData ->
                            Cheat(
                                cheatData.id,
                                cheatData.folderId,
                                cheatData.name,
                                cheatData.description,
                                cheatData.code,
                                cheatData.enabled
                            )
                        }
                    )
                }
                collector.emit(mapped)
            }

            24 -> (value as List<WorkInfo>).let { input ->
                val result = if (input.any { !it.state.isFinished }) {
                    // Only the first WorkInfo decides the state, even if a later one is the
                    // unfinished one, which is why the finished states below can still be reached.
                    val progress = input.first()
                    when (progress.state) {
                        WorkInfo.State.ENQUEUED -> ImportProgress(ImportState.STARTING, 0.0F, null)
                        // Progress falls back to 0 when the progress_relative key is missing or
                        // holds a non-Float value; the item name may be null.
                        WorkInfo.State.RUNNING -> ImportProgress(
                            ImportState.ONGOING,
                            progress.progress.keyValueMap["progress_relative"] as? Float ?: 0.0F,
                            progress.progress.getString("progress_item")
                        )
                        WorkInfo.State.SUCCEEDED -> ImportProgress(ImportState.FINISHED, 1.0F, null)
                        WorkInfo.State.FAILED, WorkInfo.State.CANCELLED ->
                            ImportProgress(ImportState.FAILED, 0.0F, null)
                        // A blocked job maps to null, so no progress update is emitted for it.
                        WorkInfo.State.BLOCKED -> null
                    }
                } else {
                    ImportProgress(ImportState.NOT_IMPORTING, 0.0F, null)
                }
                if (result != null) collector.emit(result)
            }

            25 -> (value as List<CheatEntity>).let { input ->
                val mapped = input.map { cheatData ->
                    Cheat(
                        cheatData.id,
                        cheatData.folderId,
                        cheatData.name,
                        cheatData.description,
                        cheatData.code,
                        cheatData.enabled
                    )
                }
                collector.emit(mapped)
            }

            else -> (value as List<RecordEntity>).let { input ->
                val dest = input.map { it.toRecord() }
                collector.emit(dest)
            }
        }
    }
}
