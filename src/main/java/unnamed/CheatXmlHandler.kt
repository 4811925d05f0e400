/*
 * A SAX handler that builds folder and cheat rows while the parser walks the file, and flushes
 * each game when its element closes. startElement clears the text buffer and opens a fresh folder
 * or cheat. characters gathers text, and endElement puts each value where the innermost open
 * element says. endGame hands the game's folders to the worker's CheatSource and posts progress,
 * and endDocument resumes the continuation once.
 */
package unnamed

import androidx.work.ListenableWorker
import androidx.work.workDataOf
import com.alneren.ds.common.workers.CheatImportWorker
import org.xml.sax.Attributes
import org.xml.sax.InputSource
import org.xml.sax.helpers.DefaultHandler
import java.io.FileInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Reads a cheat list and stores each game's cheats through the worker's [CheatSource] as the game ends:
 *
 * ```
 * <codelist>
 *   <game>
 *     <name>Game title</name>
 *     <gameid>ABCE 1A2B3C4D</gameid>       (the header's game code, then optionally its checksum)
 *     <folder>
 *       <name>Folder</name>
 *       <cheat><name>Cheat</name><note>What it does</note><codes>02000000 0000270F</codes></cheat>
 *     </folder>
 *     <cheat>...</cheat>                   (cheats outside a folder go to a folder named after the game)
 *   </game>
 * </codelist>
 * ```
 *
 * After each game it reports `progress_relative` (the share of the file read, when its size is known) and
 * `progress_item` (the game's name). At the end of the document the import succeeds; a document whose root is
 * not `codelist` fails. [kind] is the caller's tag for the parse and is not read.
 */
class CheatXmlHandler(
    private val worker: CheatImportWorker,
    private val totalBytes: Long?,
    private val input: InputSource,
    private val continuation: Continuation<ListenableWorker.Result>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : DefaultHandler() {
    /**
     * SAX may split one text node over several characters calls, so the pieces gather here until
     * the next tag.
     */
    private val text = StringBuilder()
    private var root: String? = null
    private var gameName: String? = null
    private var gameCode: String? = null
    private val folders = ArrayList<CheatFolderWithCheats>()
    private val looseCheats = ArrayList<CheatEntity>()
    private var folder: CheatFolderWithCheats? = null
    private var cheat: CheatEntity? = null

    override fun startElement(uri: String?, localName: String?, qName: String, attributes: Attributes?) {
        // Only the first element sets it, and endDocument compares it with codelist.
        if (root == null) root = qName
        // Clearing at every start tag keeps a parent's leading text out of its first child's
        // value.
        text.setLength(0)
        when (qName) {
            "game" -> {
                // Resetting per game keeps a game that lacks a name or gameid from inheriting the
                // previous game's values.
                gameName = null
                gameCode = null
                folders.clear()
                looseCheats.clear()
            }
            "folder" -> folder = CheatFolderWithCheats(CheatFolderEntity(0, "", ""), ArrayList())
            "cheat" -> cheat = CheatEntity(0, 0, "", null, "", false)
        }
    }

    override fun characters(ch: CharArray, start: Int, length: Int) {
        text.appendRange(ch, start, start + length)
    }

    override fun endElement(uri: String?, localName: String?, qName: String) {
        // Trimmed once here, so every branch below sees the value without surrounding whitespace.
        // The buffer is cleared next so a parent's closing tag doesn't pick up its child's text.
        val value = text.toString().trim()
        text.setLength(0)
        // Local copies let the null checks below smart cast, since the fields are var.
        val cheat = cheat
        val folder = folder
        // Examples: codes "02000000\n   0000270F" becomes "02000000 0000270F"; gameid "ABCE
        // 1A2B3C4D" keeps "ABCE", and a gameid without a space is kept whole; an empty note is
        // stored as null.
        when (qName) {
            "name" -> when {
                // A name belongs to the innermost open element: an open cheat first, then an open
                // folder, else the game.
                cheat != null -> cheat.name = value
                folder != null -> folder.cheatFolder.name = value
                else -> gameName = value
            }
            "note" -> cheat?.description = value.ifEmpty { null }
            "codes" -> cheat?.code = value.split(Regex("\\s+")).joinToString(" ")
            "gameid" -> gameCode = value.substringBefore(' ')
            "cheat" -> {
                // The cheat joins the open folder's list or, outside a folder, looseCheats, which
                // endGame wraps in a folder named after the game.
                if (cheat != null) (folder?.cheats ?: looseCheats).add(cheat)
                this.cheat = null
            }
            "folder" -> {
                // Folders are collected in file order and stored together when the game closes.
                if (folder != null) folders.add(folder)
                this.folder = null
            }
            "game" -> endGame()
        }
    }

    private fun endGame() {
        // A game without a gameid stores nothing and posts no progress.
        val code = gameCode ?: return
        val name = gameName ?: code
        // A copy, so adding the loose folder here and clearing at the next game leave the list
        // handed to storeGameCheats apart from the parser's working list.
        val all = ArrayList(folders)
        if (looseCheats.isNotEmpty()) {
            all.add(CheatFolderWithCheats(CheatFolderEntity(0, code, name), ArrayList(looseCheats)))
        }
        worker.cheatSource.storeGameCheats(code, all)
        // The file channel's position counts the bytes the parser has pulled, which can run ahead
        // of the element just closed because reads are buffered; other stream kinds give null.
        val read = (input.byteStream as? FileInputStream)?.channel?.position()
        // Example: 300000 of 1200000 bytes read gives 0.25. coerceAtMost caps a position past the
        // stated size at 1.
        val relative = if (read != null && totalBytes != null && totalBytes > 0) {
            (read.toFloat() / totalBytes).coerceAtMost(1f)
        } else {
            // An unknown or zero total size reports 0 rather than dividing.
            0f
        }
        worker.setProgressAsync(workDataOf("progress_relative" to relative, "progress_item" to name))
    }

    override fun endDocument() {
        // Resumes with success only when the first element was codelist, whatever the games held.
        continuation.resume(
            if (root == "codelist") ListenableWorker.Result.success() else ListenableWorker.Result.failure()
        )
    }
}
