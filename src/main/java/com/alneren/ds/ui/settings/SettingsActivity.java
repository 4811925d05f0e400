/*
 * Runs the settings screen. On a fresh start it puts the main preference screen in the container.
 * Each entry that names a screen swaps that screen in and pushes it on the back stack, so Back
 * returns to the one before. A fragment lifecycle callback keeps the toolbar title in step with
 * the screen on top. The same callback marks when a screen is being created, so the
 * shared-preferences listener logs only changes the user makes. refreshLayout measures the banner
 * area into bottomBarHeight and asks the screens to read insets again, so their lists pad their
 * ends by it.
 */
package com.alneren.ds.ui.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.alneren.ds.analytics.AnalyticsManager;
import com.alneren.ds.ui.settings.fragments.MainPreferencesFragment;
import com.drasticds.emulator.databinding.ActivitySettingsBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.AdHolder;
import unnamed.AdStates;
import unnamed.CoroutineTask;
import unnamed.IntBox;
import unnamed.MultiCallback;
import unnamed.TitledFragment;

/**
 * Hosts the settings screens: the main screen first, and each entry's screen on the back stack. The
 * toolbar shows the title of the screen on top; a banner sits below the screens.
 */
public final class SettingsActivity extends AppCompatActivity
        implements GeneratedComponentManager<Object>, PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {
    public ActivitySettingsBinding binding;
    /** Height of the banner area laid over the bottom of the screens; the preference lists pad their ends by it. */
    public int bottomBarHeight;
    public int bottomInset;
    /**
     * The banner, if one was loaded; it is destroyed with the activity.
     */
    public AdHolder bannerAd;
    public View adPlaceholder;
    public int adLoadAttempts;
    /** While a screen is created, its settings store their defaults; the user changes none of them. */
    private boolean creatingScreen;
    /** Each setting that the user changes on the settings screens is logged under its key. */
    private final SharedPreferences.OnSharedPreferenceChangeListener settingChanges = (preferences, key) -> {
        // A null key reaches the listener when the preferences are cleared as a whole; neither
        // that nor a write made while a screen is created gets logged.
        if (key != null && !creatingScreen) {
            AnalyticsManager.INSTANCE.logSettingChanged(key);
        }
    };

    @Override
    public Object generatedComponent() {
        // The activity hands out the application's component, so the application must implement
        // GeneratedComponentManager for this cast to hold.
        return ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is set up before the content view is attached, so the layout gets the
        // system bar insets from the start.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // The action bar exists here because it was set just above; the up arrow then goes through
        // the same back dispatcher as the system Back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // Registered before the first screen is added, so the main screen's creation and start are
        // seen too; false keeps child fragments out.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new ScreenCallbacks(), false);
        // Paired with the unregister in onDestroy, so the listener does not outlive the activity.
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(settingChanges);
        // On recreation the fragment manager restores the screen on top and its back stack, and a
        // new main screen would replace it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.fragmentContainer.getId(), new MainPreferencesFragment())
                    .commit();
        }
        // Edge to edge: the toolbar, the screens and the banner keep clear of the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new MultiCallback(this, 11, new IntBox(-1)));
        // The banner and the support entry follow the ad-free state and the network (CoroutineTask 23).
        FlowKt.launchIn(FlowKt.onEach(AdStates.adFreeAndOnline(), new CoroutineTask(this, null, 23)),
                LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference pref) {
        // The entry's fragment attribute names the screen class. The factory builds it with this
        // class loader, and the entry's extras become its arguments.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), pref.getFragment());
        fragment.setArguments(pref.getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(binding.fragmentContainer.getId(), fragment)
                .addToBackStack(null)
                .commit();
        // True tells the preference library that the navigation is handled here.
        return true;
    }

    @Override
    protected void onDestroy() {
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(settingChanges);
        // Null when no banner was ever created.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    /** Called once the insets are laid out. */
    public void onInsetsApplied() {
        refreshLayout();
    }

    /** Measures the banner area again; when its height changed, the screens pad their lists anew. */
    public void refreshLayout() {
        // Posted so the height is read after the next layout pass, once bottomContainer has its
        // new size.
        binding.bottomContainer.post(() -> {
            // A hidden banner counts as zero. For example, a 56 px container gives the lists 56 px
            // more end padding while adContainer is visible and 0 once it is hidden.
            int height = binding.adContainer.getVisibility() == View.VISIBLE ? binding.bottomContainer.getHeight() : 0;
            if (height != bottomBarHeight) {
                bottomBarHeight = height;
                // Insets are requested again only when the height really changed, so repeated
                // refreshes at the same height cost nothing.
                binding.fragmentContainer.requestApplyInsets();
            }
        });
    }

    /** The toolbar shows the title of the screen on top. */
    private void showTitle() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId());
        // A screen that offers no title leaves the previous title in place.
        if (fragment instanceof TitledFragment) {
            setTitle(((TitledFragment) fragment).getTitle());
        }
    }

    private final class ScreenCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
        @Override
        public void onFragmentPreCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            // Set before the screen's onCreate, where setPreferencesFromResource writes the
            // defaults of the XML.
            creatingScreen = true;
        }

        @Override
        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            // Cleared once onCreate returns, so changes from then on count as the user's.
            creatingScreen = false;
        }

        @Override
        public void onFragmentStarted(FragmentManager fm, Fragment f) {
            // Hooked to start rather than creation, so the title also changes when Back brings an
            // earlier screen forward again.
            showTitle();
        }
    }
}
