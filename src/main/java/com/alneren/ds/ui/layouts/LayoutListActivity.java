/*
 * Android activity that shows the layout list as Compose content, with its dependencies supplied
 * through an ActivityComponentManager. The constructor registers a context-available listener and
 * declares LayoutListViewModel lazily. onCreate enables edge-to-edge drawing, runs the superclass
 * onCreate and notifies the component manager, then sets the screen as content.
 * getComponentManager is the single place that creates the manager, and generatedComponent,
 * initOnCreate and onDestroy all reach it through that method.
 */
package com.alneren.ds.ui.layouts;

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
import unnamed.LayoutListScreen;
import unnamed.LayoutListViewModel;
import unnamed.LayoutListViewModelSuppliers;
import unnamed.ViewModelFactories;

import kotlin.jvm.internal.Reflection;

public final class LayoutListActivity extends FragmentActivity implements GeneratedComponentManager<Object> {
    public static final int DEFAULT_VALUE;
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Nothing is built here; ViewModelLazy resolves the view model on first access using the
     * producers given in the constructor.
     */
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutListActivity() {
        addOnContextAvailableListener(new ActivityInitListener(this, 7));
        // Supplier 0 is passed as the factory producer, supplier 1 as the store producer and
        // supplier 2 as the extras producer, matching ViewModelLazy's parameter order.
        LayoutListViewModelSuppliers factory = new LayoutListViewModelSuppliers(this, 0);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LayoutListViewModel.class),
            new LayoutListViewModelSuppliers(this, 1), factory, new LayoutListViewModelSuppliers(this, 2));
    }

    /**
     * Must run before setContent: it completes the superclass onCreate first and only then tells
     * the component manager that the activity was created.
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
        // A view model requested without an explicit factory goes through this wrapper, which also
        // receives the superclass's default factory.
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        initOnCreate(savedInstanceState);
        LayoutListScreen screen = new LayoutListScreen(this, 0);
        ComponentActivityKt.setContent(this, null, new ComposableLambda(1445740921, true, screen));
    }

    @Override
    public final void onDestroy() {
        // The component manager hears of destruction only after the superclass has finished its
        // own teardown.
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
