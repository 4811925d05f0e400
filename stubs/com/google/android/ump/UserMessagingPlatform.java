// Stand-in for the UMP SDK (com.google.android.ump:user-messaging-platform): consent state kept in the app's
// preferences, an info update that needs a network and decides by region, and a consent dialog the user answers.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {}

    /** The consent state lives in the app's preferences, so every instance reads the same state. */
    public static ConsentInformation getConsentInformation(Context context) {
        return new StoredConsentInformation(context.getApplicationContext());
    }

    /** Shows the consent form when consent is required and not yet given; the listener hears when it is done. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        StoredConsentInformation info = (StoredConsentInformation) getConsentInformation(activity);
        int status = info.getConsentStatus();
        if (status == ConsentInformation.ConsentStatus.UNKNOWN) {
            post(() -> listener.onConsentFormDismissed(new FormError(FormError.ErrorCode.INVALID_OPERATION,
                    "Consent information has not been requested")));
        } else if (status == ConsentInformation.ConsentStatus.REQUIRED) {
            showForm(activity, info, listener);
        } else {
            post(() -> listener.onConsentFormDismissed(null));
        }
    }

    /** Shows the form again, so the user can change the choice, where the region requires privacy options. */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        StoredConsentInformation info = (StoredConsentInformation) getConsentInformation(activity);
        if (info.getPrivacyOptionsRequirementStatus() != ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            post(() -> listener.onConsentFormDismissed(new FormError(FormError.ErrorCode.INVALID_OPERATION,
                    "Privacy options form is not required")));
            return;
        }
        showForm(activity, info, listener);
    }

    private static void showForm(Activity activity, StoredConsentInformation info,
            ConsentForm.OnConsentFormDismissedListener listener) {
        // A plain dialog takes the place of the SDK's web form. As in the SDK, either answer
        // leaves the status OBTAINED, because OBTAINED means the user has made a choice, not that
        // the user consented.
        new AlertDialog.Builder(activity)
                .setTitle("Your privacy")
                .setMessage("This app asks for your consent to use your personal data for ads.")
                .setCancelable(false)
                .setPositiveButton("Consent", (dialog, which) -> {
                    info.answer(true);
                    listener.onConsentFormDismissed(null);
                })
                .setNegativeButton("Do not consent", (dialog, which) -> {
                    info.answer(false);
                    listener.onConsentFormDismissed(null);
                })
                .show();
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static final class StoredConsentInformation implements ConsentInformation {
        /** The EEA, the United Kingdom and Switzerland, where the consent form applies. */
        private static final Set<String> CONSENT_REGIONS = new HashSet<>(Arrays.asList(
                "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IS", "IE", "IT", "LV",
                "LI", "LT", "LU", "MT", "NL", "NO", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "GB", "CH"));
        private static final String KEY_STATUS = "consent_status";
        private static final String KEY_PRIVACY_OPTIONS = "privacy_options_required";
        private static final String KEY_CONSENTED = "consent_given";

        private final Context context;
        private final SharedPreferences prefs;

        StoredConsentInformation(Context context) {
            this.context = context;
            this.prefs = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            if (!isOnline()) {
                post(() -> onFailure.onConsentInfoUpdateFailure(
                        new FormError(FormError.ErrorCode.INTERNET_ERROR, "No internet connection")));
                return;
            }
            boolean required = inConsentRegion(params.debugSettings);
            int status;
            if (!required) {
                status = ConsentStatus.NOT_REQUIRED;
            } else if (getConsentStatus() == ConsentStatus.OBTAINED) {
                status = ConsentStatus.OBTAINED;
            } else {
                status = ConsentStatus.REQUIRED;
            }
            prefs.edit().putInt(KEY_STATUS, status).putBoolean(KEY_PRIVACY_OPTIONS, required).apply();
            post(onSuccess::onConsentInfoUpdateSuccess);
        }

        private boolean inConsentRegion(ConsentDebugSettings debug) {
            if (debug != null && debug.forceTesting
                    && debug.debugGeography != ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_DISABLED) {
                return debug.debugGeography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
            }
            // This stub takes the region from the device locale's country, while the SDK finds the
            // region on its server from the request.
            return CONSENT_REGIONS.contains(Locale.getDefault().getCountry().toUpperCase(Locale.ROOT));
        }

        private boolean isOnline() {
            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            if (cm == null || cm.getActiveNetwork() == null) return false;
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            return caps == null || caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }

        void answer(boolean consented) {
            prefs.edit().putInt(KEY_STATUS, ConsentStatus.OBTAINED).putBoolean(KEY_CONSENTED, consented).apply();
        }

        @Override
        public void reset() {
            prefs.edit().clear().apply();
        }

        @Override
        public int getConsentStatus() {
            return prefs.getInt(KEY_STATUS, ConsentStatus.UNKNOWN);
        }

        @Override
        public boolean canRequestAds() {
            int status = getConsentStatus();
            return status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            if (getConsentStatus() == ConsentStatus.UNKNOWN) return PrivacyOptionsRequirementStatus.UNKNOWN;
            return prefs.getBoolean(KEY_PRIVACY_OPTIONS, false)
                    ? PrivacyOptionsRequirementStatus.REQUIRED
                    : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }
    }
}
