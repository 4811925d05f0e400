// Stands in for the ads SDK's wrapper of an AdListener.
package unnamed;

public final class jr8 {
    final AdListener listener;

    public jr8(AdListener listener) {
        this.listener = listener;
    }
}
