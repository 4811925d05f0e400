/*
 * Shows the cheats screen for a ROM passed in the launching intent, with Hilt injection through a
 * lazily built component manager. The constructor registers an init listener and a lazy view
 * model. onCreate reads the RomInfo extra into a found-or-missing state, sets Compose content with
 * that state and launches a load effect. The component manager is told of both creation and
 * destruction.
 */
package com.alneren.ds.ui.cheats;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.ActivityInitListener;
import unnamed.CheatsContent;
import unnamed.CheatsState;
import unnamed.CheatsViewModel;
import unnamed.ActivityComponentManager;
import unnamed.ComposableLambda;
import unnamed.CheatsViewModelLambda;
import unnamed.LoadCheatsEffect;
import unnamed.RomInfo;
import unnamed.RomInfoFound;
import unnamed.RomInfoMissing;
import unnamed.ViewModelFactories;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CheatsActivity extends FragmentActivity implements GeneratedComponentManager<Object> {

    public static final int STABILITY;
    /**
     * Volatile so that a manager published under componentLock by one thread is seen fully built
     * by another thread reading it without the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel;

    static {
        STABILITY = 0;
    }

    /**
     * Base creation runs before onActivityCreated, so the component manager is notified only after
     * the base onCreate has finished.
     */
    public final void performCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().onActivityCreated();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed into ViewModelFactories.activityFactory, so the result is
        // built around the default factory rather than in place of it.
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public CheatsActivity() {
        super();
        addOnContextAvailableListener(new ActivityInitListener(this, 2));
        CheatsViewModelLambda producerLambda = new CheatsViewModelLambda(this, 0);
        // ViewModelLazy takes the store, factory and extras producers in that order, so lambda 1
        // gives the store, lambda 0 the factory and lambda 2 the extras. The view model is created
        // only on first access.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CheatsViewModel.class), new CheatsViewModelLambda(this, 1), producerLambda, new CheatsViewModelLambda(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        performCreate(savedInstanceState);

        Intent intent = getIntent();
        Object extra;
        // API 34+ has a typed getter; older versions check the extra's type by hand
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            extra = intent.getParcelableExtra(RomInfo.KEY, RomInfo.class);
        } else {
            extra = intent.getParcelableExtra(RomInfo.KEY);
            // isInstance returns false for null as well, so both a missing extra and a wrongly
            // typed one end up as null.
            if (!RomInfo.class.isInstance(extra)) {
                extra = null;
            }
        }
        final RomInfo romInfo = (RomInfo) extra;

        // A null RomInfo selects the shared RomInfoMissing object; otherwise the ROM is wrapped in
        // RomInfoFound for the content below.
        CheatsState cheatsLoaderState = (romInfo == null) ? RomInfoMissing.INSTANCE : new RomInfoFound(romInfo);

        CheatsContent content = new CheatsContent(this, cheatsLoaderState, 0);
        ComponentActivityKt.setContent(this, null, new ComposableLambda(1390621978, true, content));

        // Runs in lifecycleScope, so the effect is cancelled when the activity is destroyed. It is
        // started only after the content has been set.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCheatsEffect(this, null, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().onActivityDestroyed();
    }

    public final ActivityComponentManager getComponentManager() {
        ActivityComponentManager activityComponentManager = componentManager;
            // The second read under the lock stops two threads that both saw null from each
            // building a manager.
            if (activityComponentManager == null) { 
                synchronized (componentLock) {
                    activityComponentManager = componentManager;
                    if (activityComponentManager == null) {
                        CheatsActivity activity = this; 
                        activityComponentManager = new ActivityComponentManager(activity);
                        componentManager = activityComponentManager;
                    }
                    activityComponentManager = componentManager;
                }
            }
        return activityComponentManager;
    }
}
