/*
 * Gathers user consent for ads through Google's User Messaging Platform and reports back through a
 * ConsentCallback. The normal path, requestConsentAndLoadAds, requests a consent info update, then
 * loads and shows the form only if required; the JvmStatic handlers turn form and update results
 * into a decision based on canRequestAds. A separate debug path resets stored consent and forces
 * the EEA form, showing a toast for every outcome. Every call reads the same ConsentInformation
 * for the app, so a reset in the debug path also clears the consent that canRequestAds and
 * isPrivacyOptionsRequired report.
 */
package com.alneren.ds.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import unnamed.ConsentCallback
import unnamed.ConsentDismissListener
import unnamed.MultiCallback

object ConsentManager {
    private const val TAG = "DrasticConsentManager"

    /**
     * Ends the debug flow when the consent info request itself fails; the callback still runs, so
     * the caller is not left waiting on this path.
     */
    private fun onDebugConsentUpdateFailed(activity: Activity, callback: ConsentCallback?, formError: FormError) {
        Log.w(TAG, "Debug EEA Consent update failed: ${formError.errorCode}: ${formError.message}")
        Toast.makeText(activity, "Consent update failed: ${formError.message}", Toast.LENGTH_LONG).show()
        callback?.onComplete()
    }

    @JvmStatic
    fun handleActivityFormDismissed(activity: Activity, callback: ConsentCallback?, formError: FormError?) {
        if (formError != null) {
            Log.w(TAG, "Debug EEA Form error: ${formError.errorCode}: ${formError.message}")
            Toast.makeText(activity, "CMP Error: ${formError.message} (Code: ${formError.errorCode})", Toast.LENGTH_LONG).show()
        } else {
            Log.d(TAG, "Debug EEA Form completed successfully")
            Toast.makeText(activity, "CMP Consent gathered successfully!", Toast.LENGTH_SHORT).show()
        }
        callback?.onComplete()
    }

    fun forceShowEeaConsentForm(activity: Activity, callback: ConsentCallback? = null) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // Clearing stored consent first makes the form required again, so it is shown even to a
        // user who already answered.
        consentInformation.reset()

        // Treats the request as coming from the EEA, where the form is required, regardless of
        // where the device really is.
        val debugSettings = ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .setForceTesting(true)
            .build()

        val params = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { loadAndShowError ->
                    handleActivityFormDismissed(activity, callback, loadAndShowError)
                }
            },
            { requestError ->
                onDebugConsentUpdateFailed(activity, callback, requestError)
            }
        )
    }

    fun canRequestAds(context: Context): Boolean {
        return UserMessagingPlatform.getConsentInformation(context).canRequestAds()
    }

    fun isPrivacyOptionsRequired(context: Context): Boolean {
        return UserMessagingPlatform.getConsentInformation(context).privacyOptionsRequirementStatus == 
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    }

    fun requestConsentAndLoadAds(activity: Activity, callback: ConsentCallback) {
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // The form is shown only when the update says it is required; otherwise the
                // listener is invoked straight away with no error.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentDismissListener(consentInformation, callback, 0))
            },
            MultiCallback(consentInformation, 0, callback),
        )
    }

    @JvmStatic
    fun handleInfoFormDismissed(consentInformation: ConsentInformation, callback: ConsentCallback, loadAndShowError: FormError?) {
                    if (loadAndShowError != null) {
                        Log.w(TAG, "Consent form error: ${loadAndShowError.errorCode}: ${loadAndShowError.message}")
                    }
                    if (consentInformation.canRequestAds()) {
                        Log.d(TAG, "Consent gathered or not required. Can request ads: true")
                        callback.onComplete()
                    } else {
                        Log.d(TAG, "Can request ads is false after consent form")
                    }
                }

    @JvmStatic
    fun onConsentInfoUpdateFailed(consentInformation: ConsentInformation, callback: ConsentCallback, requestError: FormError) {
                Log.w(TAG, "Consent info update failed: ${requestError.errorCode}: ${requestError.message}")
                if (consentInformation.canRequestAds()) {
                    callback.onComplete()
                }
            }

    fun showPrivacyOptionsForm(activity: Activity, callback: ConsentCallback) {
        // Completes the callback once the privacy options form closes, even when it reported an
        // error.
        UserMessagingPlatform.showPrivacyOptionsForm(activity) { formError ->
            if (formError != null) {
                Log.w(TAG, "Privacy options form error: ${formError.errorCode}: ${formError.message}")
            }
            callback.onComplete()
        }
    }
}
