// Stands in for Firebase's LibraryVersion: a library's name and version.
package unnamed;

/**
 * Has no equals or hashCode, unlike Firebase's LibraryVersion, which compares by name and version.
 */
public final class VersionEntry {
    public final String name;
    public final String version;

    public VersionEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
