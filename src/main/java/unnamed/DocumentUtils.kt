/*
 * A null result from androidx becomes a FileNotFoundException carrying the URI, so callers get
 * either a DocumentFile or that exception.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import java.io.FileNotFoundException

/** androidx's [DocumentFile] for one document. */
object DocumentUtils {
    @JvmStatic
    fun fromUri(context: Context, uri: Uri): DocumentFile =
        DocumentFile.fromSingleUri(context, uri) ?: throw FileNotFoundException(uri.toString())
}
