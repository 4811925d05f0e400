// Stands in for the ads SDK's ad error parcel passed to IPlaybackCallback.onAdFailedToLoad.
package unnamed;

public final class AdErrorParcel {
}
