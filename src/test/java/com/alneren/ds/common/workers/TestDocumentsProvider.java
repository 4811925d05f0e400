/*
 * Serves files from the app's cache folder through content URIs, so tests can hand the app a
 * picked document. uriOf builds the URI for a file name, and fileOf maps a URI back to the
 * cache-folder file. query reports one row naming the file when it exists and an empty cursor when
 * it doesn't. openFile opens that file read-only, and every write operation does nothing.
 */
package com.alneren.ds.common.workers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;

/** The files a user picks in a test: content://AUTHORITY/NAME serves the file NAME of the provider's folder. */
public class TestDocumentsProvider extends ContentProvider {
    public static final String AUTHORITY = "com.alneren.ds.test.documents";

    public static Uri uriOf(String name) {
        return Uri.parse("content://" + AUTHORITY + "/" + name);
    }

    public File fileOf(Uri uri) {
        // Only the last path segment counts, so that URI is served from cacheDir/a.nds.
        return new File(getContext().getCacheDir(), uri.getLastPathSegment());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The cursor's columns come only from the projection, so callers must pass one.
        MatrixCursor cursor = new MatrixCursor(projection);
        // A missing file gives a cursor with the requested columns and no rows.
        if (!fileOf(uri).exists()) return cursor;
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            // Only the document id and display name get a value (both the file name); every other
            // requested column stays null.
            if (projection[i].equals(DocumentsContract.Document.COLUMN_DOCUMENT_ID)
                    || projection[i].equals(OpenableColumns.DISPLAY_NAME)) {
                row[i] = uri.getLastPathSegment();
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The requested mode is ignored: files always open read-only. ParcelFileDescriptor.open
        // throws FileNotFoundException when the file is missing.
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
