/*
 * Opens a file named by a URI string through the app's content resolver and returns a raw file
 * descriptor, or -1 when nothing could be opened. Modes containing "w" or "a" go through
 * UriResolver: URIs it says can be opened directly are used as they are, and others are first
 * resolved to a target URI. Other modes open the parsed URI directly. Detaching hands ownership of
 * the descriptor to the caller, who must close it.
 */
package com.alneren.ds.common;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.alneren.ds.DrasticDSApplication;

import java.io.FileNotFoundException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import unnamed.ResolvedUri;
import unnamed.UriResolver;

public final class UriFileHandler {
    /**
     * Matched as substrings of the mode, so "rw", "wt" and "wa" all count as writing.
     */
    public static final List<String> WRITE_MODES = CollectionsKt.listOf(new String[]{"w", "a"});

    public final DrasticDSApplication application;
    public final UriResolver uriResolver;

    public UriFileHandler(DrasticDSApplication application, UriResolver uriResolver) {
        this.application = application;
        this.uriResolver = uriResolver;
    }

    public final int open(String file, String mode) {
        Uri uri = Uri.parse(file);

        Integer fd = null;
        // write or append modes go through the resolver
        if (StringsKt.findAnyOf(mode, WRITE_MODES, 0, false) != null) {
            UriResolver resolver = uriResolver;
            if (resolver.canOpenDirectly(uri)) {
                try {
                    ParcelFileDescriptor pfd = application.getContentResolver()
                        .openFileDescriptor(uri, mode);
                    if (pfd != null) {
                        // Detaching keeps the descriptor open after the ParcelFileDescriptor
                        // wrapper is discarded.
                        fd = pfd.detachFd();
                    }
                } catch (FileNotFoundException exception) {
                    // not opened; -1 is returned
                }
            } else {
                // A null result means there is no target, so fd stays null and -1 is returned.
                ResolvedUri resolved = resolver.resolve(uri);
                if (resolved != null) {
                    try {
                        Uri targetUri = resolved.getUri();
                        ParcelFileDescriptor pfd = application.getContentResolver()
                            .openFileDescriptor(targetUri, mode);
                        if (pfd != null) {
                            fd = pfd.detachFd();
                        }
                    } catch (FileNotFoundException exception) {
                        // not opened; -1 is returned
                    }
                }
            }
        } else {
            try {
                ParcelFileDescriptor pfd = application.getContentResolver()
                    .openFileDescriptor(uri, mode);
                if (pfd != null) {
                    fd = pfd.detachFd();
                }
            } catch (Exception exception) {
                // not opened; -1 is returned
            }
        }

        // A null fd covers a null descriptor, a caught exception, and a failed resolve.
        return fd != null ? fd.intValue() : -1;
    }
}
