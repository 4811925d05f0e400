/*
 * Publishes a StateFlow that says whether the device has an internet-capable network. init reads
 * the active network once to seed the flow, then registers a callback that keeps a set of networks
 * reporting internet capability. From then on the flow is true exactly while that set is
 * non-empty. If no ConnectivityManager is available, the flow is set true and no callback is
 * registered. isCurrentlyOnline queries the manager directly instead of the flow, and it returns
 * false while no manager is bound.
 */
package com.alneren.ds.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NetworkMonitor {
    public static final NetworkMonitor INSTANCE = new NetworkMonitor();
    private static final String TAG = "DrasticNetworkMonitor";

    /**
     * Starts true, so collectors see online until init or a callback reports otherwise.
     */
    static final MutableStateFlow<Boolean> _isOnline = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    private static final StateFlow<Boolean> isOnline = FlowKt.asStateFlow(_isOnline);

    private static ConnectivityManager connectivityManager;
    static final Set<Network> activeNetworks;

    static {
        // Callbacks change this set from the connectivity callback thread, hence the synchronized
        // wrapper. The hash set ignores repeated adds, so a network that is reported twice counts
        // once.
        activeNetworks = Collections.synchronizedSet(new LinkedHashSet<>());
    }

    private NetworkMonitor() {}

    public final StateFlow<Boolean> isOnline() {
        return isOnline;
    }

    public final void init(Context context) {
        Object service = context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null; the instanceof check turns that, or any unexpected
        // type, into null.
        ConnectivityManager cm = service instanceof ConnectivityManager ? (ConnectivityManager) service : null;
        connectivityManager = cm;
        if (cm == null) {
            Log.w(TAG, "ConnectivityManager unavailable");
            // Without a manager, nothing can ever update the flow again, so it stays true for the
            // rest of the process.
            _isOnline.setValue(Boolean.TRUE);
            return;
        }

        // Seeds the flow from the default network. The set is still empty and fills only as
        // callbacks arrive.
        _isOnline.setValue(isCurrentlyOnline());

        // Only networks offering the INTERNET capability trigger the callbacks below.
        NetworkRequest request = new NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build();

        cm.registerNetworkCallback(request, new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                activeNetworks.add(network);
                _isOnline.setValue(Boolean.TRUE);
                int count = activeNetworks.size();
                Log.d(TAG, "Network available: " + network + " | activeCount=" + count + " | isOnline=true");
            }

            @Override
            public void onLost(Network network) {
                activeNetworks.remove(network);
                // Losing one network keeps the flow true while another remains. For example, Wi-Fi
                // is lost while cellular is still in the set.
                boolean online = !activeNetworks.isEmpty();
                _isOnline.setValue(online);
                int count = activeNetworks.size();
                Log.d(TAG, "Network lost: " + network + " | activeCount=" + count + " | isOnline=" + online);
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
                // A network can stay connected yet drop internet capability. Removing it here lets
                // the flow turn false without an onLost call.
                boolean hasInternet = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                if (hasInternet) {
                    NetworkMonitor.activeNetworks.add(network);
                } else {
                    NetworkMonitor.activeNetworks.remove(network);
                }
                boolean online = !NetworkMonitor.activeNetworks.isEmpty();
                _isOnline.setValue(online);
                Log.d(TAG, "Network capabilities changed: " + network + " | hasInternet=" + hasInternet + " | isOnline=" + online);
            }
        });
    }

    /**
     * A one-shot check of the default network only, independent of the set kept by the callbacks.
     */
    public final boolean isCurrentlyOnline() {
        ConnectivityManager cm = connectivityManager;
        if (cm == null) return false;

        Network active = cm.getActiveNetwork();
        if (active == null) return false;

        NetworkCapabilities caps = cm.getNetworkCapabilities(active);
        if (caps == null) return false;

        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
