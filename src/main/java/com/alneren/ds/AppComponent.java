package com.alneren.ds;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.alneren.ds.common.UriFileHandler;
import com.alneren.ds.common.workers.CheatImportWorker;
import com.alneren.ds.common.workers.RetroAchievementsSubmissionWorker;
import com.alneren.ds.database.DrasticDatabase;

import javax.inject.Provider;

import coil.ImageLoader;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import unnamed.AchievementSubmitter;
import unnamed.AppForegroundStateTracker;
import unnamed.CheatSource;
import unnamed.EntryPoint;
import unnamed.HttpClient;
import unnamed.RetroAchievementsAccount;
import unnamed.UriResolver;

/**
 * The app's singleton component, written by hand: it builds the app's objects and implements the injector
 * interfaces that the activities, fragments and initializers ask it for.
 */
public class AppComponent implements GeneratedComponent, EntryPoint {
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
    public final Provider<CheatSource> cheatSource = singleton(() -> new CheatSource(database.get()));
    /** The RetroAchievements settings: the server address, the user and the pending achievements. */
    public final Provider<SharedPreferences> retroAchievementsSettings =
            singleton(() -> application().getSharedPreferences("retroachievements", Context.MODE_PRIVATE));
    public final Provider<HttpClient> httpClient = singleton(() -> new HttpClient(retroAchievementsSettings.get()));
    public final Provider<RetroAchievementsAccount> retroAchievementsAccount =
            singleton(() -> new RetroAchievementsAccount(retroAchievementsSettings.get(), httpClient.get()));
    public final Provider<AchievementSubmitter> achievementSubmitter = singleton(() -> new AchievementSubmitter(
            retroAchievementsSettings.get(), retroAchievementsAccount.get(), httpClient.get(),
            () -> WorkManager.getInstance(application())));
    /** Creates the app's workers with what they need; WorkManager gets it through the Application. */
    public final WorkerFactory workerFactory = new WorkerFactory() {
        @Override
        public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters parameters) {
            if (workerClassName.equals(CheatImportWorker.class.getName())) {
                return new CheatImportWorker(context, parameters, cheatSource.get());
            }
            if (workerClassName.equals(RetroAchievementsSubmissionWorker.class.getName())) {
                return new RetroAchievementsSubmissionWorker(context, parameters, achievementSubmitter.get());
            }
            return null;
        }
    };

    AppComponent(Application application) {
        this.application = application;
    }

    private Application application() {
        return application;
    }

    private static <T> Provider<T> singleton(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }
}
