package com.alneren.ds;

import android.app.Application;
import dagger.hilt.internal.GeneratedComponentManager;

/** The Application: owns the app's singleton component, which every injector reads through generatedComponent(). */
public class DrasticDSApplication extends Application implements GeneratedComponentManager<Object> {
    private AppComponent component;

    @Override
    public Object generatedComponent() {
        if (component == null) {
            component = new AppComponent(this);
        }
        return component;
    }
}
