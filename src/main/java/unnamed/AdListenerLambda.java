/*
 * Reacts only to a failed ad load, by clearing the adapter's adRequested flag so that a later
 * request is allowed.
 */
package unnamed;

/** The ROM list's native-ad listener: after a failed load, the next list update may ask again. */
public final class AdListenerLambda extends AdListener {
    private final int kind;
    private final RomListAdapter adapter;

    public AdListenerLambda(int kind, RomListAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        adapter.adRequested = false;
    }
}
