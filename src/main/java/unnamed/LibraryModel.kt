/*
 * Holds the ROM list in one SyncLog, which starts as null.
 */
package unnamed

import com.alneren.ds.domain.model.rom.Rom

/** The ROMs of the ROM list, in the order shown. */
class LibraryModel {
    @JvmField
    val libraries = SyncLog<List<Rom>?>(null)
}
