// Stands in for the ads SDK's wrapper of an AdListener.
package unnamed;

public final class AdListenerWrapper {
    final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
