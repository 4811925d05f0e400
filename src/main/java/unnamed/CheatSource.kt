/*
 * Thin wrapper that hands a game's imported folders to the database's record DAO.
 */
package unnamed

import com.alneren.ds.database.DrasticDatabase

/** Where imported cheats are kept: the database's cheat folders and cheats, per game. */
class CheatSource(private val database: DrasticDatabase) {
    /** Replaces the cheats stored for the game with [gameCode] by [folders]. */
    fun storeGameCheats(gameCode: String, folders: List<CheatFolderWithCheats>) {
        // How the old rows go is left to replaceGameCheats; this call runs on the caller's thread.
        database.getRecordDao().replaceGameCheats(gameCode, folders)
    }
}
