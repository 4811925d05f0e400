/*
 * Keeps the installed titles in a StateFlow that is rebuilt from the folder's listing after every
 * install and delete, so the folder decides what is installed. Each title's name comes from its
 * ROM header, and titles are sorted by file name.
 */
package com.alneren.ds.data

import android.content.Context
import android.net.Uri
import com.alneren.ds.domain.model.rom.Rom
import com.alneren.ds.domain.model.rom.RomHeader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.io.File
import java.io.IOException

/** DSiWare titles installed in the folder dsiware of the app's files, one file per title. */
class DSiWareRepository(private val context: Context) {
    private val folder = File(context.filesDir, "dsiware")
    private val state = MutableStateFlow(load())

    val titles: StateFlow<List<Rom>> = state.asStateFlow()

    /** Installs the file at [uri] under [fileName]; it must be a DSi title. */
    @Throws(IOException::class)
    fun install(uri: Uri, fileName: String): Rom {
        val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
        val bytes = input.use { it.readBytes() }
        // The whole file is read into memory before the check; a file shorter than a header makes
        // RomHeader.read throw an IOException, and nothing is written.
        if (!RomHeader.read(bytes.inputStream()).isDsiTitle) throw IOException("$fileName is not a DSiWare title")
        folder.mkdirs()
        // Only the last part of fileName is kept, e.g. "a/b/game.nds" becomes "game.nds"; a title
        // of the same name is overwritten.
        File(folder, File(fileName).name).writeBytes(bytes)
        state.value = load()
        return state.value.first { it.fileName == File(fileName).name }
    }

    fun delete(rom: Rom) {
        File(folder, rom.fileName).delete()
        state.value = load()
    }

    /** The installed file of [rom], or null when it is not installed. */
    fun installedFile(rom: Rom): File? = File(folder, rom.fileName).takeIf { it.isFile }

    private fun load(): List<Rom> = (folder.listFiles() ?: emptyArray()).filter { it.isFile }.sortedBy { it.name }.map { file ->
        val title = try {
            file.inputStream().use { RomHeader.read(it).title }
        } catch (e: IOException) {
            // An unreadable header falls back to the file name, e.g. "game.nds" is listed as
            // "game".
            file.nameWithoutExtension
        }
        Rom(title, file.name, Uri.fromFile(file).toString(), true)
    }
}
