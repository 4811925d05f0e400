/*
 * Every request passes through an interceptor that may retarget it to the configured server.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The RetroAchievements client: OkHttp, sending each request to the server named by the setting [KEY_SERVER]
 * (the address requests name when it is not set), and the JSON format of the replies.
 */
class HttpClient(private val settings: SharedPreferences) {
    /**
     * Reply fields the target class lacks are skipped rather than failing decoding.
     */
    val json = Json { ignoreUnknownKeys = true }

    private val okHttp = OkHttpClient.Builder()
        .addInterceptor { chain -> chain.proceed(toServer(chain.request())) }
        .build()

    private fun toServer(request: Request): Request {
        // Read on every request, so a new setting applies at once; an absent or unparsable value
        // leaves the request unchanged.
        val server = settings.getString(KEY_SERVER, null)?.toHttpUrlOrNull() ?: return request
        // Only scheme, host and port change; the request's path and query stay, and the setting's
        // own path is dropped.
        val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        return request.newBuilder().url(url).build()
    }

    companion object {
        const val KEY_SERVER = "server_url"

        fun execute(client: HttpClient, request: Request): Response = client.okHttp.newCall(request).execute()
    }
}
