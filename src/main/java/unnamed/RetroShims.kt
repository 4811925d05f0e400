package unnamed

import kotlinx.coroutines.ensureActive
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import java.io.Reader
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

// The library calls RetroRequest makes, under the names it uses.

/** OkHttp's `toMediaType()`. */
object CommonFunctions {
    fun parseContentType(text: String): MediaType = text.toMediaType()
}

/** OkHttp's bounds check of a byte range. */
object RangeChecks {
    fun checkOffsetAndCount(arrayLength: Long, offset: Long, count: Long) =
        okhttp3.internal.checkOffsetAndCount(arrayLength, offset, count)
}

/** A request body of the first [length] bytes, as OkHttp's `toRequestBody` gives. */
fun ByteArrayBody(contentType: MediaType?, length: Int, bytes: ByteArray): RequestBody =
    bytes.toRequestBody(contentType, 0, length)

/** The request the builder describes. */
fun HttpRequest(builder: Request.Builder): Request = builder.build()

/** The reply's text, in the charset its content type names (UTF-8 by default). */
fun ResponseBody?.openReader(): Reader = this!!.charStream()

/** kotlinx's `ensureActive()`: throws when the coroutine was cancelled. */
object ContextChecks {
    fun ensureActive(context: CoroutineContext) = context.ensureActive()
}

/** kotlinx-serialization's `jsonObject`, `jsonPrimitive` and `boolean`. */
object JsonElements {
    fun asObject(element: JsonElement): JsonObject = element.jsonObject

    fun asPrimitive(element: JsonElement): JsonPrimitive = element.jsonPrimitive

    fun asBoolean(primitive: JsonPrimitive): Boolean = primitive.boolean
}

/** kotlinx-serialization's serializer of a class. */
object Serializers {
    @Suppress("UNCHECKED_CAST")
    fun forClass(type: KClass<*>): KSerializer<Any?> = serializer(type.java) as KSerializer<Any?>
}

/** kotlinx-serialization's `decodeFromJsonElement`. */
fun <T> Json.decodeFromElement(deserializer: KSerializer<T>, element: JsonElement): T =
    decodeFromJsonElement(deserializer, element)
