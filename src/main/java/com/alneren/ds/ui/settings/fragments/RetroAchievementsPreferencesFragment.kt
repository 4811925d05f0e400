/*
 * Shows the account entry and its state. onCreatePreferences loads the XML, shows the account in
 * the entry's summary and makes a click either log out or open a login dialog. The dialog reads
 * the user name and password and runs the login in the fragment's lifecycle scope. Success
 * refreshes the summary, and failure shows a toast with the error's message. The account is
 * injected on attach, before onCreatePreferences uses it.
 */
package com.alneren.ds.ui.settings.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import com.drasticds.emulator.R
import kotlinx.coroutines.launch
import unnamed.RetroAchievementsAccount
import unnamed.TitledFragment

/** The RetroAchievements account: the entry logs in with a user name and password, or logs out. */
class RetroAchievementsPreferencesFragment : Hilt_RetroAchievementsPreferencesFragment(), TitledFragment {
    /**
     * Set by injection on first attach, so it must not be read before onAttach.
     */
    lateinit var account: RetroAchievementsAccount

    override fun getTitle(): String = getString(R.string.category_retroachievements)

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_retroachievements, rootKey)
        // !! makes a pref_retroachievements without an ra_account entry fail at once.
        val entry = findPreference<Preference>("ra_account")!!
        showAccount(entry)
        entry.setOnPreferenceClickListener {
            // The click toggles: a logged-in user is logged out and the summary updated at once;
            // with no user the login form opens.
            if (account.userName != null) {
                account.logout()
                showAccount(entry)
            } else {
                askLogin(entry)
            }
            // True marks the click as handled.
            true
        }
    }

    private fun showAccount(entry: Preference) {
        val user = account.userName
        // The summary formats the user name into the logged-in text; with no user it shows the
        // logged-out text.
        entry.summary = if (user != null) getString(R.string.retroachievements_logged_in, user)
        else getString(R.string.retroachievements_not_logged_in)
    }

    private fun askLogin(entry: Preference) {
        // Inflated without a parent, since the dialog hosts the form.
        val form = layoutInflater.inflate(R.layout.dialog_retroachievements_login, null)
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.retroachievements_login)
            .setView(form)
            .setPositiveButton(R.string.retroachievements_login) { _, _ ->
                val user = form.findViewById<EditText>(R.id.raUser)!!.text.toString()
                val password = form.findViewById<EditText>(R.id.raPassword)!!.text.toString()
                // The login is suspended in the lifecycle scope, so it is cancelled if the screen
                // is destroyed before it finishes.
                lifecycleScope.launch {
                    // login gives a Result; on success showAccount reads the user name again from
                    // the account.
                    account.login(user, password)
                        .onSuccess { showAccount(entry) }
                        .onFailure {
                            // The error's message is formatted into the failure text.
                            val message = getString(R.string.retroachievements_login_failed, it.message)
                            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                        }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
