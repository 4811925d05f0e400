/*
 * Tracks a time-limited ad-free period as an expiry timestamp in shared preferences and mirrors
 * whether it is still running in an observable boolean. init must run first to bind the
 * preferences; until then every method returns early with false or an empty string, and the state
 * stays false. grant24HoursAdFree starts or extends the period and sets the state true.
 * isAdFreeActive and refreshState recompute the state from the clock, and
 * getRemainingTimeFormatted renders the time left.
 */
package com.alneren.ds.ads;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.MutableObservableState;
import unnamed.ObservableState;
import unnamed.ObservableStateImpl;
import unnamed.ObservableStates;
import unnamed.ReadOnlyObservableState;

public final class AdFreeManager {
    public static final AdFreeManager INSTANCE = new AdFreeManager();

    /**
     * 24 hours in milliseconds, which is 86,400,000.
     */
    private static final long TWENTY_FOUR_HOURS_MS = 24L * 3_600_000L;
    private static final String PREFS_NAME = "drastic_ad_free_prefs";
    private static final String KEY_AD_FREE_UNTIL = "ad_free_until_timestamp";

    private static SharedPreferences prefs;
    /**
     * Starts false; callers only ever receive the read-only wrapper built on the next line.
     */
    private static final MutableObservableState _adFreeState = ObservableStates.create(Boolean.FALSE);
    private static final ObservableState adFreeState = new ReadOnlyObservableState(_adFreeState);

    private AdFreeManager() {}

    public final ObservableState getAdFreeState() {
        return adFreeState;
    }

    public final boolean isAdFreeActive() {
        if (prefs == null) return false;

        // A missing key reads as 0, so before any grant the comparison below is false.
        long adFreeUntil = prefs.getLong(KEY_AD_FREE_UNTIL, 0L);
        boolean active = System.currentTimeMillis() < adFreeUntil;

        // Publishes only when the recomputed value differs, so using this as a check does not
        // re-emit an unchanged state.
        if (((Boolean) ((ObservableStateImpl) _adFreeState).getValue()).booleanValue() != active) {
            ((ObservableStateImpl) _adFreeState).updateState(null, Boolean.valueOf(active));
        }
        return active;
    }

    public final void grant24HoursAdFree() {
        if (prefs == null) return;

        long currentAdFreeUntil = prefs.getLong(KEY_AD_FREE_UNTIL, 0L);
        long now = System.currentTimeMillis();

        // extend a running period, otherwise start a new one from now
        long newAdFreeUntil = now < currentAdFreeUntil
            ? currentAdFreeUntil + TWENTY_FOUR_HOURS_MS
            : now + TWENTY_FOUR_HOURS_MS;

        // Example: a period ending at 12:00, granted at 10:00, now ends at 12:00 the next day; if
        // it had already ended, it ends at 10:00 the next day. apply updates the in-memory
        // preferences at once, so the next getLong sees the new value.
        prefs.edit().putLong(KEY_AD_FREE_UNTIL, newAdFreeUntil).apply();

        ((ObservableStateImpl) _adFreeState).updateState(null, Boolean.TRUE);
    }

    public final void init(Context context) {
        // Uses the application context rather than the passed one; mode 0 is MODE_PRIVATE.
        SharedPreferences sp = context.getApplicationContext()
            .getSharedPreferences(PREFS_NAME, 0);
        prefs = sp;
        refreshState();
    }

    /**
     * Unlike isAdFreeActive, this pushes the value even when it has not changed.
     */
    public final void refreshState() {
        if (prefs == null) return;

        long adFreeUntil = prefs.getLong(KEY_AD_FREE_UNTIL, 0L);
        boolean active = System.currentTimeMillis() < adFreeUntil;
        ((ObservableStateImpl) _adFreeState).updateState(null, Boolean.valueOf(active));
    }

    public final String getRemainingTimeFormatted() {
        if (prefs == null) return "";

        long adFreeUntil = prefs.getLong(KEY_AD_FREE_UNTIL, 0L);
        long remaining = adFreeUntil - System.currentTimeMillis();
        if (remaining <= 0L) return "";

        // Example: 5,430,000 ms left gives 1 hour and 90 % 60 = 30 minutes, so "1h 30m"; 45,000 ms
        // gives 0 hours and the result "0m".
        long hours = remaining / 3_600_000L;
        long minutes = (remaining / 60_000L) % 60;

        return hours > 0L
            ? hours + "h " + minutes + "m"
            : minutes + "m";
    }
}
