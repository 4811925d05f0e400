/*
 * Loads the index once, when constructed, and keeps it in a StateFlow; add and delete first
 * rewrite backgrounds.json with the new list and then publish it, so the file and the flow hold
 * the same list. Each image is stored under its UUID as the file name, and the index keeps only id
 * and name, the file being derived again from the id on load.
 */
package com.alneren.ds.data

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.UUID

/** Background images: copies in the folder backgrounds of the app's files, listed in backgrounds.json. */
class BackgroundRepository(private val context: Context) {
    private val folder = File(context.filesDir, "backgrounds")
    private val index = File(context.filesDir, "backgrounds.json")
    private val state = MutableStateFlow(load())

    val backgrounds: StateFlow<List<Background>> = state.asStateFlow()

    fun get(id: UUID): Background? = state.value.firstOrNull { it.id == id }

    /** Copies the image at [uri] into the app's files. */
    @Throws(IOException::class)
    fun add(uri: Uri, name: String): Background {
        val id = UUID.randomUUID()
        folder.mkdirs()
        val file = File(folder, id.toString())
        // A null stream from the resolver becomes an IOException, and the copy finishes before the
        // index changes, so a failed copy never lists the background.
        val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        val background = Background(id, name, file)
        write(state.value + background)
        return background
    }

    /**
     * An unknown id deletes no file but still rewrites the index, unchanged.
     */
    fun delete(id: UUID) {
        get(id)?.file?.delete()
        write(state.value.filterNot { it.id == id })
    }

    private fun write(backgrounds: List<Background>) {
        val array = JSONArray()
        backgrounds.forEach { array.put(JSONObject().put("id", it.id.toString()).put("name", it.name)) }
        index.writeText(array.toString())
        state.value = backgrounds
    }

    private fun load(): List<Background> {
        if (!index.exists()) return emptyList()
        val array = JSONArray(index.readText())
        return (0 until array.length()).map {
            val json = array.getJSONObject(it)
            Background(UUID.fromString(json.getString("id")), json.getString("name"), File(folder, json.getString("id")))
        }
    }
}
