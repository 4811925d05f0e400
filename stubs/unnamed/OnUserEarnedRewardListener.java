// Stands in for the ads SDK's OnUserEarnedRewardListener.
package unnamed;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
