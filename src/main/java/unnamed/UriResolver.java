package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

/**
 * Decides how the emulator core's writes reach a URI: an existing document (or a plain file) is opened as it is; a
 * document of a picked folder tree that does not exist yet is first created in its parent folder.
 */
public final class UriResolver {
    private final Context context;

    public UriResolver(Context context) {
        this.context = context;
    }

    public boolean canOpenDirectly(Uri uri) {
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return true;
        DocumentFile file = DocumentFile.fromSingleUri(context, uri);
        return file != null && file.exists();
    }

    /** Creates the missing document named by a tree URI ("tree/ID/document/ID%2Fdir%2Fname"), or gives null. */
    public ResolvedUri resolve(Uri uri) {
        if (!DocumentsContract.isTreeUri(uri)) return null;
        try {
            String documentId = DocumentsContract.getDocumentId(uri);
            int slash = documentId.lastIndexOf('/');
            if (slash < 0) return null;
            Uri parent = DocumentsContract.buildDocumentUriUsingTree(uri, documentId.substring(0, slash));
            Uri created = DocumentsContract.createDocument(context.getContentResolver(), parent,
                    "application/octet-stream", documentId.substring(slash + 1));
            return created != null ? new ResolvedUri(created) : null;
        } catch (Exception e) {
            // not a document of a tree, or the provider refused to create it
            return null;
        }
    }
}
