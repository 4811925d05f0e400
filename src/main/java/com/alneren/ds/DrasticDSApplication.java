/*
 * Holds the single AppComponent, built lazily under the instance lock, so whichever caller comes
 * first, an injector or WorkManager asking for its configuration, creates it and every later
 * caller gets the same one. onCreate starts the ad-free, network and analytics singletons in that
 * order.
 */
package com.alneren.ds;

import android.app.Application;

import androidx.work.Configuration;

import com.alneren.ds.ads.AdFreeManager;
import com.alneren.ds.ads.NetworkMonitor;
import com.alneren.ds.analytics.AnalyticsManager;

import dagger.hilt.internal.GeneratedComponentManager;

/** The Application: owns the app's singleton component, which every injector reads through generatedComponent(). */
public class DrasticDSApplication extends Application implements GeneratedComponentManager<Object>,
        Configuration.Provider {
    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        AdFreeManager.INSTANCE.init(this);
        NetworkMonitor.INSTANCE.init(this);
        AnalyticsManager.INSTANCE.init(this);
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // WorkManager calls this when it initializes; it receives the component's worker factory,
        // and the component is created here if nothing has asked for it yet.
        return new Configuration.Builder().setWorkerFactory(((AppComponent) generatedComponent()).workerFactory).build();
    }

    @Override
    public synchronized Object generatedComponent() {
        if (component == null) {
            component = new AppComponent(this);
        }
        return component;
    }
}
