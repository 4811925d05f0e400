/*
 * Keeps the account credentials under two preference keys. login sends the request on the IO
 * dispatcher and stores the user and token only when the reply succeeds. logout removes both keys.
 * The getters read the preferences on each access, so they reflect the latest edit.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.IOException

/** The RetroAchievements user: a log-in trades the password for a token, kept with the user name in [settings]. */
class RetroAchievementsAccount(private val settings: SharedPreferences, private val client: HttpClient) {
    val userName: String?
        get() = settings.getString(KEY_USER, null)

    val token: String?
        get() = settings.getString(KEY_TOKEN, null)

    /** Logs in; a refusal fails with the server's error text and leaves the stored user as it was. */
    suspend fun login(user: String, password: String): Result<Unit> = withContext(Dispatchers.IO) {
        var error: String? = null
        val params = mapOf("r" to "login2", "u" to user, "p" to password)
        // mapCatching turns the IOException thrown for a reported error, or a missing Token where
        // !! fails, into a failed Result, so login returns that failure instead of throwing it.
        RetroRequest(client, params, { error = it }, JsonObject::class, 1).invoke(this).mapCatching { reply ->
            error?.let { throw IOException(it) }
            val token = (reply as JsonObject)["Token"]!!.jsonPrimitive.content
            // apply updates the in-memory preferences at once and writes them to disk in the
            // background.
            settings.edit().putString(KEY_USER, user).putString(KEY_TOKEN, token).apply()
        }
    }

    fun logout() {
        settings.edit().remove(KEY_USER).remove(KEY_TOKEN).apply()
    }

    private companion object {
        const val KEY_USER = "user"
        const val KEY_TOKEN = "token"
    }
}
