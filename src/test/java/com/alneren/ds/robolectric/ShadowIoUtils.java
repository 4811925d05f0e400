// Stand-in for Android's libcore under Robolectric: the JVM's descriptors have no fdsan owner tags.
package com.alneren.ds.robolectric;

import java.io.FileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Robolectric runs libcore on the JVM's FileDescriptor, which has no owner tag ({@code getOwnerId$}) to set. */
@Implements(className = "libcore.io.IoUtils", isInAndroidSdk = false)
public class ShadowIoUtils {
    @Implementation
    protected static void setFdOwner(FileDescriptor fd, Object owner) {
    }
}
