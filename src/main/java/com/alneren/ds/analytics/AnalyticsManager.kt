/*
 * Sends named Firebase Analytics events for screen views, setting changes, and game session start
 * and end. init must run first: until it stores a FirebaseAnalytics instance, every log call
 * reaches a null reference and does nothing. Each method builds a Bundle of parameters and wraps
 * the send in try/catch, so a failure is logged and never thrown to the caller.
 */
package com.alneren.ds.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Centralized Google Analytics (Firebase Analytics) event tracker.
 */
object AnalyticsManager {

    private const val TAG = "AnalyticsManager"
    /**
     * Null until init succeeds; stays null if getInstance throws.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    // ──────────────────────────────────────────────
    //  Initialisation
    // ──────────────────────────────────────────────

    fun init(context: Context) {
        try {
            // If this throws, any instance stored by an earlier init is kept and the failure is
            // only logged.
            firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            Log.d(TAG, "Google Analytics (Firebase) initialized successfully")
        } catch (e: Exception) {
            Log.w(TAG, "Failed to initialize Firebase Analytics: ${e.message}")
        }
    }

    // ──────────────────────────────────────────────
    //  Screen Views
    // ──────────────────────────────────────────────

    fun logScreenView(screenName: String) {
        try {
            // Both screen_name and screen_class get the same value, e.g. "Settings" for each.
            val bundle = Bundle().apply {
                putString("screen_name", screenName)
                putString("screen_class", screenName)
            }
            firebaseAnalytics?.logEvent("screen_view", bundle)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to log screen_view: ${e.message}")
        }
    }

    // ──────────────────────────────────────────────
    //  Settings
    // ──────────────────────────────────────────────

    fun logSettingChanged(settingKey: String) {
        try {
            val bundle = Bundle().apply {
                putString("setting_key", settingKey)
            }
            firebaseAnalytics?.logEvent("setting_changed", bundle)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to log setting_changed: ${e.message}")
        }
    }

    // ──────────────────────────────────────────────
    //  Game Sessions
    // ──────────────────────────────────────────────

    /**
     * Tracks how long a game session lasted.
     */
    fun logGameSessionFinished(durationSeconds: Long) {
        try {
            val bundle = Bundle().apply {
                // Sent as a Long, e.g. a 90-second session sends duration_seconds = 90; the value
                // is not checked, so zero or negative values go out as given.
                putLong("duration_seconds", durationSeconds)
            }
            firebaseAnalytics?.logEvent("game_session_finished", bundle)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to log game_session_finished: ${e.message}")
        }
    }

    fun logGameStarted(sessionType: String = "NDS_GAME") {
        try {
            val bundle = Bundle().apply {
                putString("session_type", sessionType)
            }
            firebaseAnalytics?.logEvent("game_session_started", bundle)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to log game_session_started: ${e.message}")
        }
    }
}
