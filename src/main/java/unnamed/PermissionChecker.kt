/*
 * Returns true at once if the runtime permission is granted. Otherwise it publishes the permission
 * to pendingRequests, suspends until that permission's flow in requestChannels emits, then checks
 * the grant again.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription

class PermissionChecker(val context: Context) {
    // Permissions waiting to be requested
    val pendingRequests = MutableSharedFlow<String>(0, Int.MAX_VALUE)

    // Per-permission flows awaited while a request for that permission is pending
    val requestChannels = LinkedHashMap<String, MutableSharedFlow<Unit>>()

    suspend fun hasPermission(
        permission: String,
    ): Boolean {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true
        }

        val channel = requestChannels.getOrPut(permission) { MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST) }
        // The request is emitted inside onSubscription, so the caller is already collecting before
        // it goes out and an emission sent in reply cannot be missed.
        channel.onSubscription {
            pendingRequests.emit(permission)
        }.first()

        // The signal carries no result, so the grant is read again; this is false if the
        // permission is still denied.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
