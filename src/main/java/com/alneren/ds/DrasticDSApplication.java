package com.alneren.ds;

import android.app.Application;

import com.alneren.ds.ads.AdFreeManager;
import com.alneren.ds.ads.NetworkMonitor;
import com.alneren.ds.analytics.AnalyticsManager;

import dagger.hilt.internal.GeneratedComponentManager;

/** The Application: owns the app's singleton component, which every injector reads through generatedComponent(). */
public class DrasticDSApplication extends Application implements GeneratedComponentManager<Object> {
    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        AdFreeManager.INSTANCE.init(this);
        NetworkMonitor.INSTANCE.init(this);
        AnalyticsManager.INSTANCE.init(this);
    }

    @Override
    public synchronized Object generatedComponent() {
        if (component == null) {
            component = new AppComponent(this);
        }
        return component;
    }
}
