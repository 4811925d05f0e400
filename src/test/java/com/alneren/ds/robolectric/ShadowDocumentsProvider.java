// Stand-in for Android's provider transport under Robolectric: a query in the pre-O form reaches a documents provider
// in the form it answers, as the system's transport hands it on.
package com.alneren.ds.robolectric;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(DocumentsProvider.class)
public class ShadowDocumentsProvider {
    @RealObject
    private DocumentsProvider provider;

    @Implementation
    protected Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Turns the selection, arguments and sort order into a query Bundle with
        // ContentResolver.createSqlQueryBundle. It then calls the provider's Bundle form of query
        // with no cancellation signal.
        return provider.query(uri, projection, ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder),
                null);
    }
}
