// Stand-in for the RetroAchievements server (its dorequest.php API): logs in the user and password it was started
// with, hands that user a token, and records the achievements awarded with the token.
package com.alneren.ds.retroachievements

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class RetroAchievementsServer(private val user: String, private val password: String) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private var token: String? = null
    private val awards = LinkedHashMap<Long, Boolean>()

    /** The address to give the app's server setting. */
    val url: String
        get() = "http://127.0.0.1:${server.address.port}/"

    /** The achievements awarded so far, each with whether it was unlocked in hardcore mode. */
    val awardedAchievements: Map<Long, Boolean>
        get() = synchronized(awards) { LinkedHashMap(awards) }

    fun start(): RetroAchievementsServer {
        server.createContext("/dorequest.php") { exchange -> exchange.use { answer(it) } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val form = if (exchange.requestMethod == "POST") {
            exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        } else {
            exchange.requestURI.rawQuery.orEmpty()
        }
        val params = form.split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val (status, reply) = when (params["r"]) {
            "login2" -> login(params)
            "awardachievement" -> award(params)
            else -> 400 to failure("Unknown request: ${params["r"]}")
        }
        val body = reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun login(params: Map<String, String>): Pair<Int, JsonObject> {
        if (params["u"] != user || params["p"] != password) {
            return 401 to failure("Invalid User/Password combination. Please try again")
        }
        val token = token ?: UUID.randomUUID().toString().replace("-", "").also { token = it }
        return 200 to buildJsonObject {
            put("Success", true)
            put("User", user)
            put("Token", token)
        }
    }

    private fun award(params: Map<String, String>): Pair<Int, JsonObject> {
        if (params["u"] != user || token == null || params["t"] != token) {
            return 401 to failure("Invalid user/token combination.")
        }
        val id = params["a"]?.toLongOrNull() ?: return 400 to failure("No achievement given")
        val count = synchronized(awards) {
            // A repeat award keeps the first hardcore flag and still answers Success true, while
            // the RetroAchievements server answers an achievement the user already has with an
            // error.
            awards.putIfAbsent(id, params["h"] == "1")
            awards.size
        }
        return 200 to buildJsonObject {
            put("Success", true)
            put("AchievementID", id)
            put("AchievementsAwarded", count)
        }
    }

    private fun failure(error: String) = buildJsonObject {
        put("Success", false)
        put("Error", error)
    }
}
