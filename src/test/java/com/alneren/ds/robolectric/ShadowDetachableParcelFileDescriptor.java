// Stand-in for Android's file descriptors under Robolectric: detachFd() and adoptFd() hand over real descriptors.
package com.alneren.ds.robolectric;

import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.lang.reflect.Field;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

/**
 * Robolectric's descriptors wrap a RandomAccessFile and give no descriptor number. Detaching takes the number out of
 * that file's descriptor (which then closes nothing); adopting wraps a number in a descriptor the caller then owns.
 * Needs {@code --add-opens java.base/java.io=ALL-UNNAMED}.
 */
@Implements(ParcelFileDescriptor.class)
public class ShadowDetachableParcelFileDescriptor extends ShadowParcelFileDescriptor {
    @Implementation
    protected int detachFd() throws ReflectiveOperationException, java.io.IOException {
        FileDescriptor descriptor = getFileDescriptor();
        // The number is read from FileDescriptor's private "fd" field.
        Field fd = FileDescriptor.class.getDeclaredField("fd");
        fd.setAccessible(true);
        int number = fd.getInt(descriptor);
        // Setting the field to -1 before close() means the close leaves the real descriptor open
        // for the caller to take over.
        fd.setInt(descriptor, -1);
        // Closes the wrapper, so this ParcelFileDescriptor cannot be used after detaching.
        close();
        return number;
    }

    @Implementation
    protected static ParcelFileDescriptor adoptFd(int number) throws ReflectiveOperationException {
        FileDescriptor descriptor = new FileDescriptor();
        Field fd = FileDescriptor.class.getDeclaredField("fd");
        fd.setAccessible(true);
        // Nothing checks the number; it is trusted to be an open descriptor.
        fd.setInt(descriptor, number);
        // Uses ParcelFileDescriptor's public FileDescriptor constructor, reached by reflection.
        return ParcelFileDescriptor.class.getConstructor(FileDescriptor.class).newInstance(descriptor);
    }
}
