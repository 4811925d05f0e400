/*
 * ActivityResultContract that turns a StoragePickRequest into a system document intent and the
 * returned intent back into a URI. The document flag, fixed at construction, chooses between the
 * open-document and open-tree pickers. Both ask for read, write and persistable grants, so the
 * picked URI can be kept across restarts.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * The system folder picker (or, with {@code document}, file picker), opened at the request's folder; its result is the
 * picked tree (or document) URI, or null.
 */
public final class StoragePickContract extends ActivityResultContract<StoragePickRequest, Uri> {
    private final boolean document;

    public StoragePickContract(boolean document) {
        this.document = document;
    }

    @Override
    public Intent createIntent(Context context, StoragePickRequest request) {
        Intent intent = (document ? new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                : new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        if (request.initialUri != null) {
            // EXTRA_INITIAL_URI is only a starting hint; with no initial URI the picker opens at
            // its own default place.
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, request.initialUri);
        }
        return intent;
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        // A cancelled pick, or a success that returns no intent, yields null, which SramPicker's
        // onPicked ignores.
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
