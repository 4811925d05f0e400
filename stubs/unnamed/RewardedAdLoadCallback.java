// Stands in for the ads SDK's RewardedAdLoadCallback.
package unnamed;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
