/*
 * A single shared instance builds a new ad request with default options on each call.
 */
package com.alneren.ds.ads;

import unnamed.AdRequest;

/** Builds the ad requests of the app's banner, native and rewarded ads. */
public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public final AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }
}
