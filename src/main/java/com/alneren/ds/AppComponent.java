/*
 * Builds every long-lived object of the app and hands it to the screens that ask for it. Each
 * field is a lazy provider wrapped by singleton(), so its object is made on the first get() and
 * the same one is returned afterwards, and providers that need others call those get() methods
 * inside their lambdas, which defers them too. The component is also its own fragment component
 * builder and fragment component, so every settings fragment is injected from the same singletons.
 * WorkManager reaches workerFactory through the Application's configuration, and the factory reads
 * cheatSource and achievementSubmitter only when a worker is created.
 */
package com.alneren.ds;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.room.Room;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.alneren.ds.common.UriFileHandler;
import com.alneren.ds.common.workers.CheatImportWorker;
import com.alneren.ds.common.workers.RetroAchievementsSubmissionWorker;
import com.alneren.ds.data.BackgroundRepository;
import com.alneren.ds.data.DSiWareRepository;
import com.alneren.ds.data.LayoutRepository;
import com.alneren.ds.data.RomSettingsRepository;
import com.alneren.ds.database.DrasticDatabase;
import com.alneren.ds.ui.backgrounds.BackgroundsActivity;
import com.alneren.ds.ui.backgrounds.BackgroundsActivity_GeneratedInjector;
import com.alneren.ds.ui.cheats.CheatsActivity;
import com.alneren.ds.ui.cheats.CheatsActivity_GeneratedInjector;
import com.alneren.ds.ui.dsiwaremanager.DSiWareManagerActivity;
import com.alneren.ds.ui.dsiwaremanager.DSiWareManagerActivity_GeneratedInjector;
import com.alneren.ds.ui.layouts.LayoutListActivity;
import com.alneren.ds.ui.layouts.LayoutListActivity_GeneratedInjector;
import com.alneren.ds.ui.layouts.LayoutSelectorActivity;
import com.alneren.ds.ui.layouts.LayoutSelectorActivity_GeneratedInjector;
import com.alneren.ds.ui.romdetails.RomDetailsActivity;
import com.alneren.ds.ui.romdetails.RomDetailsActivity_GeneratedInjector;
import com.alneren.ds.ui.settings.fragments.InputPreferencesFragment;
import com.alneren.ds.ui.settings.fragments.InputPreferencesFragment_GeneratedInjector;
import com.alneren.ds.ui.settings.fragments.MainPreferencesFragment_GeneratedInjector;
import com.alneren.ds.ui.settings.fragments.RetroAchievementsPreferencesFragment;
import com.alneren.ds.ui.settings.fragments.RetroAchievementsPreferencesFragment_GeneratedInjector;
import com.alneren.ds.ui.settings.fragments.RomsPreferencesFragment;
import com.alneren.ds.ui.settings.fragments.RomsPreferencesFragment_GeneratedInjector;
import com.alneren.ds.ui.settings.fragments.SaveFilesPreferencesFragment;
import com.alneren.ds.ui.settings.fragments.SaveFilesPreferencesFragment_GeneratedInjector;
import com.alneren.ds.ui.settings.fragments.SystemPreferencesFragment;
import com.alneren.ds.ui.settings.fragments.SystemPreferencesFragment_GeneratedInjector;
import com.alneren.ds.ui.settings.fragments.VideoPreferencesFragment;
import com.alneren.ds.ui.settings.fragments.VideoPreferencesFragment_GeneratedInjector;

import unnamed.AchievementSubmitter;
import unnamed.AppForegroundStateTracker;
import unnamed.CheatSource;
import unnamed.EntryPoint;
import unnamed.HttpClient;
import unnamed.RetroAchievementsAccount;
import unnamed.SramHelper;
import unnamed.StoragePickerHelper;
import unnamed.UriResolver;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import coil.ImageLoader;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

/**
 * The app's singleton component, written by hand: it builds the app's objects and implements the injector
 * interfaces that the activities, fragments and initializers ask it for.
 */
public class AppComponent implements GeneratedComponent, EntryPoint, BackgroundsActivity_GeneratedInjector,
        CheatsActivity_GeneratedInjector, DSiWareManagerActivity_GeneratedInjector, LayoutListActivity_GeneratedInjector,
        LayoutSelectorActivity_GeneratedInjector, RomDetailsActivity_GeneratedInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
        MainPreferencesFragment_GeneratedInjector, VideoPreferencesFragment_GeneratedInjector,
        InputPreferencesFragment_GeneratedInjector, RomsPreferencesFragment_GeneratedInjector,
        SystemPreferencesFragment_GeneratedInjector, SaveFilesPreferencesFragment_GeneratedInjector,
        RetroAchievementsPreferencesFragment_GeneratedInjector {
    /**
     * The Application given by DrasticDSApplication; every provider that needs a Context gets it
     * through application(), so none of the singletons holds an activity.
     */
    final Application application;

    /** Read by AppForegroundStateTrackerInitializer. */
    public final Provider<AppForegroundStateTracker> getAppForegroundStateTracker =
            singleton(AppForegroundStateTracker::new);
    /** Coil's loader, set as Coil's own by CoilInitializer. */
    public final Provider<ImageLoader> getImageLoader =
            singleton(() -> new ImageLoader.Builder(application()).build());
    /** Opens the files the emulator core asks for. */
    public final Provider<UriFileHandler> uriFileHandler =
            singleton(() -> new UriFileHandler((DrasticDSApplication) application(), new UriResolver(application())));

    /** The app's one database file. */
    public final Provider<DrasticDatabase> database =
            singleton(() -> Room.databaseBuilder(application(), DrasticDatabase.class, "drastic.db").build());
    /**
     * Built on first use from the database provider, so the first get() also builds the Room
     * database object if nothing has yet.
     */
    public final Provider<CheatSource> cheatSource = singleton(() -> new CheatSource(database.get()));
    /** The RetroAchievements settings: the server address, the user and the pending achievements. */
    public final Provider<SharedPreferences> retroAchievementsSettings =
            singleton(() -> application().getSharedPreferences("retroachievements", Context.MODE_PRIVATE));
    /**
     * The client and the two providers below all read the same retroachievements preferences
     * instance, as that provider is a singleton too.
     */
    public final Provider<HttpClient> httpClient = singleton(() -> new HttpClient(retroAchievementsSettings.get()));
    /**
     * The order of get() calls inside these lambdas makes the settings, then the client, then the
     * account come into being on first use.
     */
    public final Provider<RetroAchievementsAccount> retroAchievementsAccount =
            singleton(() -> new RetroAchievementsAccount(retroAchievementsSettings.get(), httpClient.get()));
    /**
     * WorkManager is passed as a lambda, so it is looked up each time the submitter calls it
     * rather than when the submitter is built.
     */
    public final Provider<AchievementSubmitter> achievementSubmitter = singleton(() -> new AchievementSubmitter(
            retroAchievementsSettings.get(), retroAchievementsAccount.get(), httpClient.get(),
            () -> WorkManager.getInstance(application())));
    /** The settings screens' folder pickers keep access to the picked folders through it. */
    public final Provider<StoragePickerHelper> storagePickerHelper =
            singleton(() -> new StoragePickerHelper(application()));
    public final Provider<SramHelper> sramHelper = singleton(SramHelper::new);
    /** Creates the app's workers with what they need; WorkManager gets it through the Application. */
    public final WorkerFactory workerFactory = new WorkerFactory() {
        @Override
        public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters parameters) {
            // Matches on the fully qualified class name that WorkManager stored with the work
            // request; each worker's dependencies come from the singletons at creation time.
            if (workerClassName.equals(CheatImportWorker.class.getName())) {
                return new CheatImportWorker(context, parameters, cheatSource.get());
            }
            if (workerClassName.equals(RetroAchievementsSubmissionWorker.class.getName())) {
                return new RetroAchievementsSubmissionWorker(context, parameters, achievementSubmitter.get());
            }
            // Returning null lets WorkManager fall back to its default factory, which builds any
            // other worker by reflection through its (Context, WorkerParameters) constructor.
            return null;
        }
    };

    /** The stored layouts, backgrounds, DSiWare titles and per-ROM settings of the layout and DSiWare screens. */
    public final Provider<LayoutRepository> layoutRepository = singleton(() -> new LayoutRepository(application()));
    public final Provider<BackgroundRepository> backgroundRepository =
            singleton(() -> new BackgroundRepository(application()));
    public final Provider<DSiWareRepository> dsiWareRepository = singleton(() -> new DSiWareRepository(application()));
    public final Provider<RomSettingsRepository> romSettingsRepository =
            singleton(() -> new RomSettingsRepository(application()));

    /** WorkManager, initialized with this component's worker factory. */
    public final Provider<WorkManager> workManager = singleton(() -> WorkManager.getInstance(application()));

    /**
     * Package-private; DrasticDSApplication.generatedComponent creates one lazily and keeps it.
     */
    AppComponent(Application application) {
        this.application = application;
    }

    private Application application() {
        return application;
    }

    /**
     * Dagger's DoubleCheck calls the wrapped provider at most once under a lock and caches its
     * result; a provider that throws is called again on the next get().
     */
    private static <T> Provider<T> singleton(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    /**
     * Not cached: each call asks the Application for its resolver.
     */
    public ContentResolver contentResolver() {
        return application.getContentResolver();
    }

    // The Compose activities have no injected fields: their view models take what they need from this component.

    @Override
    public void injectBackgroundsActivity(BackgroundsActivity activity) {
    }

    @Override
    public void injectCheatsActivity(CheatsActivity activity) {
    }

    @Override
    public void injectDSiWareManagerActivity(DSiWareManagerActivity activity) {
    }

    @Override
    public void injectLayoutListActivity(LayoutListActivity activity) {
    }

    @Override
    public void injectLayoutSelectorActivity(LayoutSelectorActivity activity) {
    }

    @Override
    public void injectRomDetailsActivity(RomDetailsActivity activity) {
    }

    // Hilt's default: fragments' getContext() stays null after they are detached.
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    // Fragments of an activity whose component is this one are injected by this component too.
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Returning this component means fragments share the app-wide singletons and no
        // per-fragment scope exists.
        return this;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // The fragment is ignored, so fragment(f).build() yields this same component for every
        // fragment.
        return this;
    }

    @Override
    public FragmentComponent build() {
        return this;
    }

    /**
     * Video and input settings have nothing injected.
     */
    @Override
    public void injectVideoPreferencesFragment(VideoPreferencesFragment fragment) {
    }

    @Override
    public void injectInputPreferencesFragment(InputPreferencesFragment fragment) {
    }

    @Override
    public void injectRomsPreferencesFragment(RomsPreferencesFragment fragment) {
        // Roms, System and Save Files settings all receive the same StoragePickerHelper, created
        // by the first of these injections.
        fragment.storagePickerHelper = storagePickerHelper.get();
    }

    @Override
    public void injectSystemPreferencesFragment(SystemPreferencesFragment fragment) {
        fragment.storagePickerHelper = storagePickerHelper.get();
    }

    @Override
    public void injectSaveFilesPreferencesFragment(SaveFilesPreferencesFragment fragment) {
        fragment.storagePickerHelper = storagePickerHelper.get();
        // Save Files also gets the shared SramHelper; no other fragment receives it here.
        fragment.sramHelper = sramHelper.get();
    }

    @Override
    public void injectRetroAchievementsPreferencesFragment(RetroAchievementsPreferencesFragment fragment) {
        // Getting the account also builds the retroachievements preferences and the HTTP client it
        // depends on, if they do not exist yet.
        fragment.account = retroAchievementsAccount.get();
    }
}
