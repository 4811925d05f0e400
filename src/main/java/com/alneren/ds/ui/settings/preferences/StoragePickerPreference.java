/*
 * A preference that persists picked document-tree URIs as a string set. On start it shows what is
 * stored, and a click hands this entry to pickAction, which opens the picker. A pick comes back
 * through addFolder, which builds the new set and lets the change listener veto it. It then
 * persists the set and refreshes the summary. showFolders keeps storedPaths and the summary in
 * step with the set; subclasses extend it to add checks.
 */
package com.alneren.ds.ui.settings.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.drasticds.emulator.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.PreferenceAction;

/**
 * A folder setting: the picked document-tree URIs are persisted as a string set. With
 * {@code multipleFolders} a pick adds a folder, otherwise it replaces the one stored.
 */
public class StoragePickerPreference extends Preference {
    /** The stored folder URIs, '|'-separated, or null when none is stored. */
    public String storedPaths;
    /** Opens the folder picker; set by the fragment's picker. */
    public PreferenceAction pickAction;
    private final boolean multipleFolders;

    public StoragePickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // multipleFolders is read from the XML attributes and defaults to false; the array is
        // recycled once read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StoragePickerPreference);
        multipleFolders = a.getBoolean(R.styleable.StoragePickerPreference_multipleFolders, false);
        a.recycle();
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        // The default value is ignored; the entry shows the persisted set, or the no-folder text
        // when none is stored.
        showFolders(getPersistedStringSet(null));
    }

    @Override
    protected void onClick() {
        // With no pickAction set, a click does nothing.
        if (pickAction != null) {
            pickAction.restoreStoragePaths(this);
        }
    }

    /** Stores a folder the user picked. */
    public void addFolder(Uri uri) {
        // A LinkedHashSet keeps the pick order and stores a folder picked twice only once.
        Set<String> folders = new LinkedHashSet<>();
        Set<String> stored = getPersistedStringSet(null);
        // In single mode the set starts empty, so the new URI replaces the stored one.
        if (multipleFolders && stored != null) {
            folders.addAll(stored);
        }
        folders.add(uri.toString());
        // The listener may veto the set; then nothing is persisted or shown.
        if (callChangeListener(folders)) {
            persistStringSet(folders);
            showFolders(folders);
        }
    }

    void showFolders(Set<String> folders) {
        // Both a null and an empty set clear storedPaths, so subclasses see null in either case.
        if (folders == null || folders.isEmpty()) {
            storedPaths = null;
            setSummary(R.string.storage_picker_no_folder);
            return;
        }
        // For example, the folders a and b give "a|b", while the summary joins their names with
        // commas.
        storedPaths = TextUtils.join("|", folders);
        List<String> names = new ArrayList<>();
        for (String folder : folders) {
            names.add(folderName(Uri.parse(folder)));
        }
        setSummary(TextUtils.join(", ", names));
    }

    private static String folderName(Uri uri) {
        // A tree document id reads "volume:path"; the summary shows the path.
        String id = DocumentsContract.isTreeUri(uri) ? DocumentsContract.getTreeDocumentId(uri) : uri.getLastPathSegment();
        // For example, the id "vol:Games/Roms" shows as "Games/Roms"; an id without a colon gives
        // indexOf -1, so substring(0) keeps the whole id.
        return id == null ? uri.toString() : id.substring(id.indexOf(':') + 1);
    }
}
