/*
 * Takes UriFileHandler from the application's generated component, so it is wired as the app wires
 * it, and calls open with a URI string and a mode, checking the int it returns. A shadow of
 * ParcelFileDescriptor makes detachFd return the still-open number, so a real file yields a usable
 * descriptor under the JVM. A non-negative result means success, and -1 means failure.
 */
package com.alneren.ds.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.alneren.ds.AppComponent;
import com.alneren.ds.DrasticDSApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The file opener the emulator core calls: a descriptor for a file that is there, -1 for one that is not. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UriFileHandlerTest.ShadowDetachingParcelFileDescriptor.class)
public class UriFileHandlerTest {
    private final DrasticDSApplication app = (DrasticDSApplication) RuntimeEnvironment.getApplication();
    private final UriFileHandler handler = ((AppComponent) app.generatedComponent()).uriFileHandler.get();

    @Test
    public void readableUriGivesADescriptor() throws IOException {
        File rom = new File(app.getFilesDir(), "game.nds");
        try (FileOutputStream out = new FileOutputStream(rom)) {
            out.write(new byte[] {1, 2, 3});
        }
        // Any non-negative value counts, because the exact descriptor number depends on the JVM.
        assertTrue(handler.open(Uri.fromFile(rom).toString(), "r") >= 0);
    }

    /** The JVM cannot hand a descriptor's ownership over as Android does; the detached number is the open one. */
    @Implements(ParcelFileDescriptor.class)
    public static class ShadowDetachingParcelFileDescriptor extends ShadowParcelFileDescriptor {
        @Implementation
        protected int detachFd() {
            return getFd();
        }
    }

    @Test
    public void missingUriGivesMinusOne() {
        File missing = new File(app.getFilesDir(), "missing.sav");
        // A file URI whose file does not exist gives -1 instead of an exception.
        assertEquals(-1, handler.open(Uri.fromFile(missing).toString(), "r"));
        // A document URI inside a tree that nothing in the test can resolve also gives -1, even
        // when opened for writing.
        String treeDocument = "content://com.android.externalstorage.documents/tree/primary%3ADS"
                + "/document/primary%3ADS%2Fsaves%2Fgame.sav";
        assertEquals(-1, handler.open(treeDocument, "w"));
    }
}
