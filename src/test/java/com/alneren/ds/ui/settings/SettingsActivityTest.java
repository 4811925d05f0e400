/*
 * Exercises the settings activity under Robolectric. The main preference screen opens sub-screens
 * as fragments, and their values are stored in the default shared preferences. Document pickers
 * are answered through shadow activity results, and ads, consent and ad-free state are driven
 * through fake network, consent and looper timing. open() builds a fresh activity and keeps its
 * controller, shown() flushes pending fragment transactions before looking up the container's
 * fragment, and openEntry combines them, so every sub-screen check goes through these helpers.
 * Several tests open a second activity to prove that stored state, not the first instance, decides
 * what is shown.
 */
package com.alneren.ds.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alneren.ds.LocalDocuments;
import com.alneren.ds.ads.AdFreeManager;
import com.alneren.ds.ui.inputsetup.InputSetupActivity;
import com.alneren.ds.ui.romlist.RomLibrary;
import com.google.android.ump.ConsentRequestParameters;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.ump.UserMessagingPlatform;
import com.alneren.ds.ui.settings.fragments.MainPreferencesFragment;
import com.alneren.ds.ui.settings.fragments.RomsPreferencesFragment;
import com.alneren.ds.ui.settings.fragments.SaveFilesPreferencesFragment;
import com.alneren.ds.ui.settings.preferences.StoragePickerPreference;
import com.drasticds.emulator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import unnamed.BannerView;
import unnamed.BiosSetup;
import unnamed.MultiCallback;
import unnamed.PreferenceClickListener;
import unnamed.RewardedAd;
import unnamed.TitledFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Holds the controller of the last activity built by open(), so a test can drive that
     * activity's lifecycle to destruction.
     */
    private ActivityController<SettingsActivity> controller;

    private SettingsActivity open() {
        // setup() brings the activity through create, start and resume, which shows the main
        // screen.
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        return controller.get();
    }

    private static Fragment shown(SettingsActivity activity) {
        // Executes pending transactions first; otherwise a screen committed by a click would not
        // yet be in the container.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(activity.binding.fragmentContainer.getId());
    }

    /** Taps the main screen's entry with this key and returns the screen it opened. */
    private static Fragment openEntry(SettingsActivity activity, String key) {
        MainPreferencesFragment main = (MainPreferencesFragment) shown(activity);
        // Clicks the entry through the fragment's tree-click handler, which must replace the
        // container's fragment with the sub-screen.
        main.onPreferenceTreeClick(main.findPreference(key));
        Fragment fragment = shown(activity);
        // Every sub-screen must put its own title on the activity.
        assertEquals(((TitledFragment) fragment).getTitle(), activity.getTitle().toString());
        return fragment;
    }

    @Test
    public void everyEntryOpensItsScreen() {
        SettingsActivity activity = open();
        assertTrue(shown(activity) instanceof MainPreferencesFragment);
        assertEquals("Settings", activity.getTitle().toString());
        // Each pair is a main-screen entry key and a preference that must exist on the screen that
        // entry opens.
        String[][] screens = {
                {"pref_video", "video_renderer"}, {"pref_input", "soft_input_behaviour"}, {"pref_roms", "rom_search_dirs"},
                {"pref_system", "mic_source"}, {"pref_save_files", "sram_dir"}, {"pref_retroachievements", "ra_account"}};
        for (String[] screen : screens) {
            PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) openEntry(activity, screen[0]);
            assertNotNull(screen[1], fragment.findPreference(screen[1]));
            // Popping returns to the main screen, and the final title check shows the title is
            // restored after a pop.
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
        assertEquals("Settings", activity.getTitle().toString());
    }

    @Test
    public void chosenValuesAreStoredUnderTheirCodesAndShownAgain() {
        SettingsActivity activity = open();
        PreferenceFragmentCompat system = (PreferenceFragmentCompat) openEntry(activity, "pref_system");
        ((ListPreference) system.findPreference("console_type")).setValue("1");
        ((ListPreference) system.findPreference("audio_latency")).setValue("2");
        activity.getSupportFragmentManager().popBackStackImmediate();
        PreferenceFragmentCompat video = (PreferenceFragmentCompat) openEntry(activity, "pref_video");
        ((ListPreference) video.findPreference("video_renderer")).setValue("2");
        // Pauses, stops and destroys the first activity so the reopened one can only read what was
        // stored.
        controller.pause().stop().destroy();

        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("console_type", null));
        SettingsActivity reopened = open();
        ListPreference console = ((PreferenceFragmentCompat) openEntry(reopened, "pref_system")).findPreference("console_type");
        // The summary shows the entry label for the stored value: value 1 appears as DSi.
        assertEquals("DSi", console.getSummary().toString());
        // Still on the system screen, so the preference is read through shown() rather than by
        // opening the screen again.
        ListPreference latency = ((PreferenceFragmentCompat) shown(reopened)).findPreference("audio_latency");
        assertEquals("2", latency.getValue());
        reopened.getSupportFragmentManager().popBackStackImmediate();
        ListPreference renderer = ((PreferenceFragmentCompat) openEntry(reopened, "pref_video")).findPreference("video_renderer");
        assertEquals("2", renderer.getValue());
    }

    @Test
    public void onlySettingsTheUserChangesAreLogged() {
        SettingsActivity activity = open();
        // The baseline is taken after open, so events fired while starting the activity are not
        // counted.
        int logged = FirebaseAnalytics.getInstance(activity).getEvents().size();
        // Opening a screen stores its defaults
        PreferenceFragmentCompat video = (PreferenceFragmentCompat) openEntry(activity, "pref_video");
        assertEquals(logged, FirebaseAnalytics.getInstance(activity).getEvents().size());
        ((ListPreference) video.findPreference("video_renderer")).setValue("0");
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(activity).getEvents();
        assertEquals(logged + 1, events.size());
        assertEquals("setting_changed", events.get(logged).name);
        assertEquals("video_renderer", events.get(logged).params.getString("setting_key"));
    }

    @Test
    public void pickedRomFolderIsStoredForTheRomList() {
        SettingsActivity activity = open();
        RomsPreferencesFragment roms = (RomsPreferencesFragment) openEntry(activity, "pref_roms");
        StoragePickerPreference folders = roms.findPreference(RomLibrary.KEY_ROM_FOLDERS);
        folders.performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.getAction());
        // A tree URI from the external storage provider, with document id primary:ROMs.
        Uri picked = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:ROMs");
        // Answering the request must store the tree as the only ROM folder and update the summary.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));

        assertEquals(Collections.singleton(picked.toString()), PreferenceManager
                .getDefaultSharedPreferences(activity).getStringSet(RomLibrary.KEY_ROM_FOLDERS, null));
        // Here the summary is ROMs, taken from the document id primary:ROMs.
        assertEquals("ROMs", folders.getSummary().toString());
        // The picker opens again at the stored folder.
        folders.performClick();
        assertEquals(picked, shadow.getNextStartedActivityForResult().intent
                .getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI));
    }

    @Test
    public void biosFilesArePickedAsDocumentsAndShowTheirState() throws IOException {
        // Needed by pick, which builds document URIs under LocalDocuments.AUTHORITY.
        LocalDocuments.register();
        SettingsActivity activity = open();
        PreferenceFragmentCompat system = (PreferenceFragmentCompat) openEntry(activity, "pref_system");
        StoragePickerPreference firmware = system.findPreference(BiosSetup.KEY_FIRMWARE);
        assertEquals("Missing", firmware.getSummary().toString());
        // A file of half the required size, 131072 of 262144 bytes, is rejected, and the summary
        // states the size wanted.
        assertEquals("Not a dump of 262144 bytes", pick(activity, firmware, 131072).getSummary().toString());
        File dump = new File(activity.getCacheDir(), "firmware.bin");
        // At exactly 262144 bytes the file is accepted and the summary shows its path.
        assertEquals(dump.getPath(), pick(activity, firmware, 262144).getSummary().toString());
        dump.delete();
        // A stored file that is gone is missing again.
        PreferenceFragmentCompat reopened = (PreferenceFragmentCompat) openEntry(open(), "pref_system");
        assertEquals("Missing", reopened.findPreference(BiosSetup.KEY_FIRMWARE).getSummary().toString());
    }

    /** Picks a firmware file of {@code size} bytes through the preference's document picker. */
    private static StoragePickerPreference pick(Activity activity, StoragePickerPreference preference, int size) throws IOException {
        // Each call overwrites the same cache file with zero bytes of the given size, so only its
        // length differs between picks. The picker here is OPEN_DOCUMENT, not the tree picker used
        // for folders.
        preference.performClick();
        ShadowActivity.IntentForResult request = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        File file = new File(activity.getCacheDir(), "firmware.bin");
        Files.write(file.toPath(), new byte[size]);
        Uri picked = DocumentsContract.buildDocumentUri(LocalDocuments.AUTHORITY, file.getPath());
        Shadows.shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        return preference;
    }

    @Test
    public void controllerEntryOpensTheControllerSetup() {
        SettingsActivity activity = open();
        PreferenceFragmentCompat input = (PreferenceFragmentCompat) openEntry(activity, "pref_input");
        // The input_setup entry must start InputSetupActivity; the started intent is then used to
        // build that activity.
        input.findPreference("input_setup").performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(InputSetupActivity.class.getName(), started.getComponent().getClassName());

        // No controller is connected, so the activity gathers no axis values and its only text
        // says so.
        InputSetupActivity setup = Robolectric.buildActivity(InputSetupActivity.class, started).setup().get();
        assertTrue(setup.axisValues.isEmpty());
        ViewGroup content = setup.findViewById(android.R.id.content);
        // The content view is a ScrollView that wraps a single TextView.
        TextView axes = (TextView) ((ScrollView) content.getChildAt(0)).getChildAt(0);
        assertEquals(setup.getString(R.string.input_setup_no_controller), axes.getText().toString());
    }

    @Test
    public void saveFilesScreenIsInjectedAndBindsItsPicker() {
        SettingsActivity activity = open();
        SaveFilesPreferencesFragment saveFiles = (SaveFilesPreferencesFragment) openEntry(activity, "pref_save_files");
        // The screen's helpers must already be set by the time it is shown.
        assertNotNull(saveFiles.storagePickerHelper);
        assertNotNull(saveFiles.sramHelper);
        StoragePickerPreference folder = saveFiles.findPreference("sram_dir");
        // The picker's tap action opens the folder picker for this preference.
        assertNotNull(saveFiles.sramPickerLazy.getValue());
        assertSame(folder, ((MultiCallback) folder.pickAction).getSecond());
    }

    @Test
    public void seventhVersionTapShowsTheConsentFormAndPrivacyOptionsFollow() {
        SettingsActivity activity = open();
        // Gives the active network the internet capability so the consent flow sees the device as
        // online.
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        MainPreferencesFragment main = (MainPreferencesFragment) shown(activity);
        // The privacy options entry starts hidden, before any consent form has been answered.
        assertFalse(main.findPreference("pref_privacy_options").isVisible());
        Preference version = main.findPreference("pref_app_version");
        // Taps one fewer time than TAPS_TO_CONSENT_FORM: the count climbs, but no dialog appears
        // even after the looper drains.
        for (int i = 1; i < PreferenceClickListener.TAPS_TO_CONSENT_FORM; i++) {
            version.performClick();
        }
        assertEquals(PreferenceClickListener.TAPS_TO_CONSENT_FORM - 1, main.versionClickCount);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());

        // The last tap resets the count to 0, and the consent form shows on the next looper pass.
        version.performClick();
        assertEquals(0, main.versionClickCount);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // Answering with the positive button stores an answer that later activities read.
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The form answered in the EEA, the privacy options entry shows and opens the form again.
        MainPreferencesFragment reopened = (MainPreferencesFragment) shown(open());
        Preference privacy = reopened.findPreference("pref_privacy_options");
        assertTrue(privacy.isVisible());
        privacy.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(form, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theBannerGoesWhenAdFreeAndTheSupportEntryPaysOnlyForAVideoWatchedToTheEnd() {
        // Online, outside the consent regions: ads may be requested.
        SettingsActivity first = open();
        // Marks the first activity's network as online so the consent request and later ad
        // requests can go ahead.
        ConnectivityManager connectivity = first.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        // Tells the already registered callbacks that the active network is available.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        // Requests consent information through the first activity and drains the looper so the
        // result is settled before the second activity opens.
        UserMessagingPlatform.getConsentInformation(first).requestConsentInfoUpdate(first,
                new ConsentRequestParameters.Builder().build(), () -> { }, error -> { });
        shadowOf(Looper.getMainLooper()).idle();

        // The second activity starts after consent has been settled and must show a banner
        // straight away.
        SettingsActivity activity = open();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.bannerAd instanceof BannerView);
        assertEquals(View.VISIBLE, activity.binding.adContainer.getVisibility());
        Preference support = ((MainPreferencesFragment) shown(activity)).findPreference("pref_support_ad_free");

        // Closed before its end, the video pays nothing.
        support.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The video dialog is dismissed, then the clock advances by a full DURATION_MS, so a
        // closed video cannot complete later.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RewardedAd.DURATION_MS));
        assertFalse(AdFreeManager.INSTANCE.isAdFreeActive());

        support.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Left to play for DURATION_MS, the video grants ad-free time, which also removes the
        // banner and hides its container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RewardedAd.DURATION_MS));
        assertTrue(AdFreeManager.INSTANCE.isAdFreeActive());
        // Only the prefix is checked, since the rest of the summary is not fixed here; the summary
        // itself is the failure message.
        assertTrue(support.getSummary().toString(), support.getSummary().toString().startsWith("No ads for 23h 59m"));
        assertEquals(View.GONE, activity.binding.adContainer.getVisibility());
        assertNull(activity.bannerAd);
    }

    @Test
    public void supportEntryShowsTheAdFreeTimeLeft() {
        SettingsActivity activity = open();
        Preference support = ((MainPreferencesFragment) shown(activity)).findPreference("pref_support_ad_free");
        // Before any grant the summary is the plain resource text; after grant24HoursAdFree it
        // shows the time left without reopening the screen.
        assertEquals(activity.getString(R.string.support_ad_free_summary), support.getSummary().toString());
        AdFreeManager.INSTANCE.grant24HoursAdFree();
        assertTrue(support.getSummary().toString(), support.getSummary().toString().startsWith("No ads for 23h 59m"));
    }

    @Test
    public void retroAchievementsEntryLogsOutOrAsksForTheLogIn() {
        // Stores a logged-in account directly in the retroachievements preferences file before the
        // screen opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("retroachievements", 0).edit()
                .putString("user", "player").putString("token", "t0k3n").commit();
        SettingsActivity activity = open();
        PreferenceFragmentCompat screen = (PreferenceFragmentCompat) openEntry(activity, "pref_retroachievements");
        Preference account = screen.findPreference("ra_account");
        assertEquals(activity.getString(R.string.retroachievements_logged_in, "player"), account.getSummary().toString());

        // While logged in, a click logs out: the summary changes and the stored token is removed.
        account.performClick();
        assertEquals(activity.getString(R.string.retroachievements_not_logged_in), account.getSummary().toString());
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("retroachievements", 0).getString("token", null));

        // While logged out, a click instead opens the log-in dialog with its password field.
        account.performClick();
        AlertDialog login = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        assertNotNull(login.findViewById(R.id.raPassword));
    }

    @Test
    public void insetsKeepTheToolbarAndTheListsEndClearOfTheSystemBarsAndTheBanner() {
        SettingsActivity activity = open();
        // Set before the insets arrive, so the list's bottom padding includes the 100-pixel bar.
        activity.bottomBarHeight = 100;
        RecyclerView list = ((PreferenceFragmentCompat) shown(activity)).getListView();

        // Insets.of takes left, top, right and bottom: here 10, 50, 20 and 40.
        ViewCompat.dispatchApplyWindowInsets(activity.binding.getRoot(), new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(10, 50, 20, 40)).build());

        assertEquals(50, activity.binding.topInsetView.getLayoutParams().height);
        assertEquals(10, activity.binding.toolbar.getPaddingLeft());
        assertEquals(40, ((ViewGroup.MarginLayoutParams) activity.binding.bottomContainer.getLayoutParams()).bottomMargin);
        // The list ends 16dp below the navigation bar and the banner.
        float density = activity.getResources().getDisplayMetrics().density;
        // Bottom padding is the bottom inset plus 16dp in pixels plus bottomBarHeight; at density
        // 1 that is 40 + 16 + 100 = 156.
        assertEquals(40 + (int) (16 * density) + 100, list.getPaddingBottom());
    }
}
