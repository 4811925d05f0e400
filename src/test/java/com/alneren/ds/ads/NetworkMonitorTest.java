/*
 * Feeds network events straight into every callback NetworkMonitor has registered with the shadow
 * ConnectivityManager, then reads the monitor's online value. The monitor keeps its tracked
 * networks in a static set that outlives a single test, so each test starts by emptying it. Online
 * is expected while at least one tracked network has internet capability.
 */
package com.alneren.ds.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The online flag follows the internet-capable networks the system reports. */
@RunWith(RobolectricTestRunner.class)
public class NetworkMonitorTest {
    /**
     * The application's ConnectivityManager is the one whose registered callbacks the shadow
     * lists.
     */
    private final ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);

    @Before
    public void forgetNetworksOfEarlierTests() {
        // Networks reported in an earlier test would otherwise keep the monitor online.
        NetworkMonitor.activeNetworks.clear();
    }

    /**
     * Sends the same event to every registered callback; if the monitor registered none, the
     * events reach nothing and the online value does not change.
     */
    private void each(java.util.function.Consumer<ConnectivityManager.NetworkCallback> event) {
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            event.accept(callback);
        }
    }

    private Object online() {
        return NetworkMonitor.INSTANCE.isOnline().getValue();
    }

    @Test
    public void offlineOnlyWhenTheLastNetworkIsLost() {
        // Different ids make the two Network objects unequal, so the monitor tracks them
        // separately.
        Network wifi = ShadowNetwork.newInstance(1);
        Network mobile = ShadowNetwork.newInstance(2);
        each(callback -> callback.onAvailable(wifi));
        each(callback -> callback.onAvailable(mobile));
        assertEquals(Boolean.TRUE, online());

        each(callback -> callback.onLost(wifi));
        // Losing Wi-Fi while mobile is still tracked keeps the value true; only losing the last
        // network turns it false.
        assertEquals(Boolean.TRUE, online());
        each(callback -> callback.onLost(mobile));
        assertEquals(Boolean.FALSE, online());
    }

    @Test
    public void networkWithoutInternetCountsAsOffline() {
        Network wifi = ShadowNetwork.newInstance(3);
        each(callback -> callback.onAvailable(wifi));
        assertEquals(Boolean.TRUE, online());
        // Capabilities without internet make the network count as offline even though it was never
        // lost.
        each(callback -> callback.onCapabilitiesChanged(wifi, ShadowNetworkCapabilities.newInstance()));
        assertEquals(Boolean.FALSE, online());

        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Adding the internet capability back brings the same network online again with no new
        // onAvailable.
        each(callback -> callback.onCapabilitiesChanged(wifi, internet));
        assertEquals(Boolean.TRUE, online());
    }
}
