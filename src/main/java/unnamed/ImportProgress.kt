package unnamed

/** Where a cheat import is. */
enum class ImportState { STARTING, ONGOING, NOT_IMPORTING, FAILED, FINISHED }

/** A cheat import's state, its progress (0 to 1) and the item being imported. */
data class ImportProgress(val state: ImportState, val progress: Float, val message: String?)
