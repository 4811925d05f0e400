/*
 * Startup initializer with no dependencies that fetches the AppForegroundStateTracker through the
 * Hilt entry point on the application context. It then registers the tracker's lifecycle callbacks
 * with the Application, so activity lifecycle events reach the tracker.
 */
package com.alneren.ds.initializer;

import android.app.Application;
import android.content.Context;

import androidx.startup.Initializer;

import com.alneren.ds.AppComponent;

import java.util.Collections;
import java.util.List;

import unnamed.AppForegroundStateTracker;
import unnamed.EntryPoint;

import dagger.hilt.EntryPoints;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AppForegroundStateTrackerInitializer implements Initializer {
    @Override
    public final List dependencies() {
        return Collections.emptyList();
    }

    @Override
    public final Object create(Context context) {
        // Acts as the null check on context: a null context fails here with a NullPointerException
        // before any lookup.
        context.getClass();
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            AppForegroundStateTracker appForegroundStateTracker = ((AppComponent) EntryPoints.get(applicationContext, EntryPoint.class)).getAppForegroundStateTracker.get();
            if (appForegroundStateTracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appForegroundStateTracker");
                throw null;
            }
            ((Application) context).registerActivityLifecycleCallbacks(appForegroundStateTracker.lifecycleCallbacks);
            return Unit.INSTANCE;
        }
        // Reached only when getApplicationContext() returns null; this call throws, so the null
        // return below never runs.
        Intrinsics.throwJavaNpe();
        return null;
    }
}
