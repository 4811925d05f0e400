// Stands in for Firebase's FirebaseCommonRegistrar: the registrar of Firebase's common components.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** The value with spaces and slashes made underscores, as a version string may hold neither. */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
