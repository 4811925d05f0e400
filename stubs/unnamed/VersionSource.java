// Stands in for Firebase's LibraryVersionComponent.VersionExtractor: which value of the app a library version reports.
package unnamed;

public final class VersionSource {
    public final int kind;

    public VersionSource(int kind) {
        this.kind = kind;
    }
}
