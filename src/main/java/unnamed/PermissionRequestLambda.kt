package unnamed

import com.alneren.ds.ui.emulator.EmulatorActivity

// Notifies the channel registered for each permission key, if any.
// permissionHandler is lateinit, so reading it before it is set throws.
suspend fun dispatchPermissionResults(permissionSet: Map<String, *>, activity: EmulatorActivity) {
    for (key in permissionSet.keys) {
        val perm = activity.permissionHandler
        // Keys without a registered channel are skipped; an empty map emits nothing.
        perm.requestChannels[key]?.emit(Unit) }
}
