/*
 * Shows the DSiWare manager screen as Compose content. Hilt injection goes through a component
 * manager that is created once on first use and notified on create and destroy. The constructor
 * registers an init listener and a view model that is created lazily, using a factory wrapped by
 * ViewModelFactories.
 */
package com.alneren.ds.ui.dsiwaremanager;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.ActivityComponentManager;
import unnamed.ActivityInitListener;
import unnamed.ComposableLambda;
import unnamed.DSiWareManagerContent;
import unnamed.DSiWareManagerViewModel;
import unnamed.DSiWareViewModelLambda;
import unnamed.ViewModelFactories;

import kotlin.jvm.internal.Reflection;

public final class DSiWareManagerActivity extends FragmentActivity implements GeneratedComponentManager<Object> {

    public static final int STABILITY;
    /**
     * Published under componentLock and read without it on the fast path, so it is volatile to
     * keep that unlocked read consistent.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel;

    static {
        STABILITY = 0;
    }

    /**
     * The component manager is notified only after the base onCreate has returned.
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
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public DSiWareManagerActivity() {
        super();
        addOnContextAvailableListener(new ActivityInitListener(this, 3));
        DSiWareViewModelLambda producerLambda = new DSiWareViewModelLambda(this, 0);
        // In ViewModelLazy's order, lambda 1 is the store producer, lambda 0 the factory producer
        // and lambda 2 the extras producer. Nothing is built until the view model is first read.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DSiWareManagerViewModel.class), new DSiWareViewModelLambda(this, 1), producerLambda, new DSiWareViewModelLambda(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is turned on before the base onCreate that performCreate calls.
        EdgeToEdge.enable(this);
        performCreate(savedInstanceState);

        // Unlike the cheats screen, the content gets no intent data and no state object, and no
        // coroutine is launched.
        DSiWareManagerContent content = new DSiWareManagerContent(this, 0);
        ComponentActivityKt.setContent(this, null, new ComposableLambda(-1265824252, true, content));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().onActivityDestroyed();
    }

    public final ActivityComponentManager getComponentManager() {
        ActivityComponentManager activityComponentManager = componentManager;
            // Double-checked locking: the value is re-read under componentLock so that at most one
            // manager is ever assigned.
            if (activityComponentManager == null) { 
                synchronized (componentLock) {
                    activityComponentManager = componentManager;
                    if (activityComponentManager == null) {
                        DSiWareManagerActivity activity = this; 
                        activityComponentManager = new ActivityComponentManager(activity);
                        componentManager = activityComponentManager;
                    }
                    activityComponentManager = componentManager;
                }
            }
        return activityComponentManager;
    }
}
