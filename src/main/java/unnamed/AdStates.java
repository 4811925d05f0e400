/*
 * Merges the ad-free state and the online state into one flow of pairs. combine waits until both
 * sources have emitted, then emits a fresh pair holding the latest of each whenever either one
 * changes.
 */
package unnamed;

import com.alneren.ds.ads.AdFreeManager;
import com.alneren.ds.ads.NetworkMonitor;

import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** What the banners follow: the ad-free state and whether the device is online, as one pair. */
public final class AdStates {
    private AdStates() {
    }

    /** Pairs of (ad-free, online), the first at once and then one at each change of either. */
    public static Flow<Pair<Boolean, Boolean>> adFreeAndOnline() {
        return FlowKt.combine(AdFreeManager.INSTANCE.getAdFreeState(), NetworkMonitor.INSTANCE.isOnline(),
                (adFree, online, continuation) -> new Pair<>(adFree, online));
    }
}
