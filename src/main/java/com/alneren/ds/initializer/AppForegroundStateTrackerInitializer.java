package com.alneren.ds.initializer;

import android.app.Application;
import android.content.Context;

import java.util.List;

import unnamed.AppComponent;
import unnamed.AppForegroundStateTracker;
import unnamed.Checks;
import unnamed.EntryPoint;
import unnamed.EntryPoints;
import unnamed.Initializer;
import unnamed.Lists;
import unnamed.Preconditions;
import unnamed.Unit;

public final class AppForegroundStateTrackerInitializer implements Initializer {
    @Override
    public final List dependencies() {
        // With no dependencies, this initializer does not wait on any other initializer.
        return Lists.EMPTY;
    }

    @Override
    public final Object create(Context context) {
        // Dereferences the context so a null argument fails at once with a NullPointerException.
        context.getClass();
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            AppForegroundStateTracker appForegroundStateTracker = (AppForegroundStateTracker) ((AppComponent) ((EntryPoint) EntryPoints.get(applicationContext, EntryPoint.class))).getAppForegroundStateTracker.get();
            // If throwUninitialized ever returns, throw null still ends this branch with a
            // NullPointerException.
            if (appForegroundStateTracker == null) {
                Checks.throwUninitialized("appForegroundStateTracker");
                throw null;
            }
            ((Application) context).registerActivityLifecycleCallbacks(appForegroundStateTracker.lifecycleCallbacks);
            return Unit.INSTANCE;
        }
        Preconditions.fail();
        return null;
    }
}
