// Stands in for the ads SDK's AdRequest (and its Builder).
package unnamed;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
