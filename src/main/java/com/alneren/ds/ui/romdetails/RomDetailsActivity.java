/*
 * Android activity that shows a ROM's details as Compose content and holds two lazily declared
 * view models, RomViewModel and RomDetailsViewModel. The constructor registers a context-available
 * listener and declares both view models; neither is built until first read. onCreate enables
 * edge-to-edge drawing, runs the superclass onCreate and notifies the component manager, then
 * wraps an ActivityAction in a LayoutPickRequest, gives that to a ScreenContent and sets it as
 * content. The ActivityComponentManager is created once by getComponentManager and notified again
 * in onDestroy.
 */
package com.alneren.ds.ui.romdetails;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.ActivityAction;
import unnamed.ActivityComponentManager;
import unnamed.ActivityInitListener;
import unnamed.ComposableLambda;
import unnamed.LayoutPickRequest;
import unnamed.RomDetailsViewModel;
import unnamed.RomDetailsViewModelSuppliers;
import unnamed.RomViewModel;
import unnamed.ScreenContent;
import unnamed.ViewModelFactories;

import kotlin.jvm.internal.Reflection;

public final class RomDetailsActivity extends FragmentActivity implements GeneratedComponentManager<Object> {
    public static final int DEFAULT_VALUE;
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public final ViewModelLazy romViewModel;
    public final ViewModelLazy romDetailsViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public RomDetailsActivity() {
        addOnContextAvailableListener(new ActivityInitListener(this, 9));

        // Suppliers 0, 1 and 2 act as the factory, store and extras producers for RomViewModel;
        // suppliers 3, 4 and 5 fill the same three roles for RomDetailsViewModel.
        RomDetailsViewModelSuppliers romFactory = new RomDetailsViewModelSuppliers(this, 0);
        romViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RomViewModel.class),
            new RomDetailsViewModelSuppliers(this, 1), romFactory, new RomDetailsViewModelSuppliers(this, 2));

        RomDetailsViewModelSuppliers romDetailsFactory = new RomDetailsViewModelSuppliers(this, 3);
        romDetailsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RomDetailsViewModel.class),
            new RomDetailsViewModelSuppliers(this, 4), romDetailsFactory, new RomDetailsViewModelSuppliers(this, 5));
    }

    /**
     * Must run before content is built: the superclass onCreate completes first, and only then is
     * the component manager told the activity was created.
     */
    public final void initOnCreate(Bundle savedInstanceState) {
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

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        initOnCreate(savedInstanceState);

        // The request is built before setContent, so the ScreenContent handed to the composition
        // already holds it together with this activity.
        LayoutPickRequest provider = new LayoutPickRequest(this, new ActivityAction(24, this));
        ScreenContent screen = new ScreenContent(this, 26, provider);

        ComponentActivityKt.setContent(this, null, new ComposableLambda(1298717608, true, screen));
    }

    @Override
    public final void onDestroy() {
        // The component manager is notified only after the superclass has finished its own
        // onDestroy.
        super.onDestroy();
        getComponentManager().onActivityDestroyed();
    }

    public final ActivityComponentManager getComponentManager() {
        // The field is checked once without the lock and again inside it. Concurrent first calls
        // still create only one ActivityComponentManager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
