/*
 * Tap state lives in two fields of MainPreferencesFragment, which each click reads and writes; the
 * listener itself holds only the fragment.
 */
package unnamed;

import android.os.SystemClock;

import androidx.preference.Preference;

import com.alneren.ds.ads.ConsentManager;
import com.alneren.ds.ui.settings.fragments.MainPreferencesFragment;

/**
 * Click listener of the main settings screen's version entry (kind 16, the only kind the app uses):
 * taps less than a second apart are counted, and the seventh shows the consent form again.
 */
public final class PreferenceClickListener implements Preference.OnPreferenceClickListener {
    public static final int TAPS_TO_CONSENT_FORM = 7;
    private static final long TAP_INTERVAL_MS = 1000;

    private final MainPreferencesFragment fragment;

    public PreferenceClickListener(int kind, MainPreferencesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime is monotonic, so a change to the wall clock cannot break a series. For
        // example, taps at 0, 600 and 1700 ms count 1, 2, then restart at 1, because 1100 ms
        // passed between the last two.
        boolean inSeries = fragment.versionClickCount > 0 && now - fragment.lastVersionClickTime < TAP_INTERVAL_MS;
        fragment.versionClickCount = inSeries ? fragment.versionClickCount + 1 : 1;
        fragment.lastVersionClickTime = now;
        if (fragment.versionClickCount == TAPS_TO_CONSENT_FORM) {
            // The count is reset before the form is shown, so an eighth tap starts a new series.
            fragment.versionClickCount = 0;
            ConsentManager.INSTANCE.forceShowEeaConsentForm(fragment.requireActivity(), null);
        }
        return true;
    }
}
