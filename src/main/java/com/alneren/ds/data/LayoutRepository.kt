/*
 * Keeps the layouts in memory as a StateFlow loaded once at construction; every change goes
 * through write, which stores the whole new list in layouts.json before publishing it. rename,
 * save and delete map or filter by id, so an unknown id rewrites the file with the list unchanged.
 * The companion's toJson and fromJson define the stored form of a ScreenLayout: the background id
 * or JSON null, the scale mode name, and each item's kind name, bounds, alpha and visibility.
 */
package com.alneren.ds.data

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject
import unnamed.Bounds
import unnamed.LayoutItem
import unnamed.ScaleMode
import unnamed.ScreenLayout
import unnamed.ScreenPosition
import java.io.File
import java.util.UUID

/** The user's layouts, kept in the JSON file layouts.json of the app's files. */
class LayoutRepository(context: Context) {
    private val file = File(context.filesDir, "layouts.json")
    private val state = MutableStateFlow(load())

    val layouts: StateFlow<List<StoredLayout>> = state.asStateFlow()

    fun get(id: UUID): StoredLayout? = state.value.firstOrNull { it.id == id }

    fun add(name: String, layout: ScreenLayout): StoredLayout {
        // Each layout gets a fresh random UUID; names need not be unique.
        val stored = StoredLayout(UUID.randomUUID(), name, layout)
        write(state.value + stored)
        return stored
    }

    fun rename(id: UUID, name: String) = write(state.value.map { if (it.id == id) it.copy(name = name) else it })

    fun save(id: UUID, layout: ScreenLayout) = write(state.value.map { if (it.id == id) it.copy(layout = layout) else it })

    fun delete(id: UUID) = write(state.value.filterNot { it.id == id })

    private fun write(layouts: List<StoredLayout>) {
        val array = JSONArray()
        layouts.forEach { array.put(JSONObject().put("id", it.id.toString()).put("name", it.name).put("layout", toJson(it.layout))) }
        file.writeText(array.toString())
        state.value = layouts
    }

    private fun load(): List<StoredLayout> {
        // No file yet means no layouts; the first write creates it.
        if (!file.exists()) return emptyList()
        val array = JSONArray(file.readText())
        return (0 until array.length()).map {
            val json = array.getJSONObject(it)
            StoredLayout(UUID.fromString(json.getString("id")), json.getString("name"), fromJson(json.getJSONObject("layout")))
        }
    }

    companion object {
        fun toJson(layout: ScreenLayout): JSONObject {
            val items = JSONArray()
            // A null component list is stored as an empty array, so it reads back as an empty list
            // rather than null.
            @Suppress("UNCHECKED_CAST")
            (layout.components as List<LayoutItem>?)?.forEach {
                items.put(
                    JSONObject().put("kind", it.kind.name).put("left", it.bounds.left).put("top", it.bounds.top)
                        .put("width", it.bounds.width).put("height", it.bounds.height)
                        .put("alpha", it.alpha.toDouble()).put("visible", it.visible)
                )
            }
            // A missing background is stored as JSON null, which the isNull check in fromJson
            // turns back into null.
            return JSONObject().put("backgroundId", layout.backgroundId?.toString() ?: JSONObject.NULL)
                .put("backgroundMode", layout.backgroundMode.name).put("components", items)
        }

        fun fromJson(json: JSONObject): ScreenLayout {
            val items = json.getJSONArray("components")
            val components = (0 until items.length()).map {
                val item = items.getJSONObject(it)
                // Alpha is stored as a double and narrowed back to a float; the kind and mode
                // names must match their enum constants or valueOf throws.
                LayoutItem(
                    Bounds(item.getInt("left"), item.getInt("top"), item.getInt("width"), item.getInt("height")),
                    ScreenPosition.valueOf(item.getString("kind")), item.getDouble("alpha").toFloat(), item.getBoolean("visible"),
                )
            }
            val backgroundId = if (json.isNull("backgroundId")) null else UUID.fromString(json.getString("backgroundId"))
            return ScreenLayout(backgroundId, ScaleMode.valueOf(json.getString("backgroundMode")), components)
        }
    }
}
