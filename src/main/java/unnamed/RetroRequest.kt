/*
 * Builds a URL-encoded query from the parameter map and sends it either in the URL of a GET or as
 * a UTF-8 form body of a POST, running the call through HttpClient.execute. The reply body is
 * parsed as JSON. When its Success flag is false, the Error text goes to the callback, and
 * decoding into the requested type still proceeds. A failure while sending or decoding comes back
 * as a failed Result, while cancellation of the calling coroutine is rethrown.
 */
package unnamed

import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.checkOffsetAndCount
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass

/**
 * Calls the RetroAchievements request endpoint with [params] (a GET when [invoke] is 0, a form POST
 * otherwise), reports an unsuccessful reply's "Error" text to [onError] and decodes the reply into
 * [resultType].
 */
internal class RetroRequest(
	private val client: HttpClient,
	private val params: Map<String, String>,
	private val onError: ErrorCallback,
	private val resultType: KClass<*>,
	private val invoke: Int
) : suspend (CoroutineScope) -> Result<Any?> {

	override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
		// Keys and values are each encoded, so a value "a b&c" becomes "a+b%26c".
		val pairs = ArrayList<String>(params.size)
		for (entry in params) {
			pairs.add(
				"${URLEncoder.encode(entry.key, "utf-8")}=${URLEncoder.encode(entry.value, "utf-8")}"
			)
		}
		val query = pairs.joinToString("&")
		val builder = Request.Builder()
		// Any nonzero value selects POST.
		if (invoke == 0) {
			builder.method("GET", null)
			builder.url("https://retroachievements.org/dorequest.php?" + query)
		} else {
			val formType = "application/x-www-form-urlencoded".toMediaType()
			var contentType: MediaType? = formType
			var charset = Charsets.UTF_8
			// The form type literal carries no charset parameter, so this is null here and the
			// UTF-8 branch is taken.
			val declared = formType.charset()
			if (declared == null) {
				// No charset in the content type: encode as UTF-8 and say so in the header
				val withCharset = "$formType; charset=utf-8"
				// This is cleared first, so if the extended type fails to parse, the body is sent
				// with no content type.
				contentType = null
				try {
					contentType = withCharset.toMediaType()
				} catch (e: IllegalArgumentException) {
				}
			} else {
				charset = declared
			}
			val bytes = query.toByteArray(charset)
			val length = bytes.size
			// An offset of 0 with a count equal to the array size always passes this range check.
			checkOffsetAndCount(bytes.size.toLong(), 0L, length.toLong())
			builder.method("POST", bytes.toRequestBody(contentType, 0, length))
			builder.url("https://retroachievements.org/dorequest.php")
		}
		val request = builder.build()

		val responseResult: Result<Response> = try {
			Result.success(HttpClient.execute(client, request))
		} catch (th: Throwable) {
			// ensureActive rethrows if the coroutine was cancelled, so cancellation is not turned
			// into a failed Result.
			coroutineContext.ensureActive()
			Result.failure(th)
		}

		return if (!responseResult.isFailure) {
			try {
				val response = responseResult.getOrThrow()
				val text = response.body!!.charStream().use { it.readText() }
				val element = Json.parseToJsonElement(text)
				val obj = element.jsonObject
				// A missing Success or Error key throws from !! and ends in the catch below as a
				// failure.
				if (!obj["Success"]!!.jsonPrimitive.boolean) {
					onError.report(obj["Error"]!!.jsonPrimitive.content)
				}
				// Unit results skip decoding, so a reply that holds only Success and Error fields
				// still succeeds.
				val value = if (resultType == Unit::class) {
					Unit
				} else {
					client.json.decodeFromJsonElement(serializer(resultType.java), obj)
				}
				Result.success(value)
			} catch (th: Throwable) {
				coroutineContext.ensureActive()
				Result.failure(th)
			}
		} else {
			Result.failure(responseResult.exceptionOrNull()!!)
		}
	}
}
