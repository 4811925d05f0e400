/*
 * Android activity for choosing a layout: it shows LayoutSelectorScreen as Compose content and
 * then starts a LayoutSelectorCoroutine in the activity's lifecycle scope. Dependencies come from
 * an ActivityComponentManager that getComponentManager creates on first use, and
 * LayoutSelectorViewModel is declared in the constructor but built only on first access. onCreate
 * enables edge-to-edge drawing, runs the superclass onCreate and notifies the manager before any
 * content or coroutine exists. onDestroy notifies the manager after the superclass teardown.
 */
package com.alneren.ds.ui.layouts;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.ActivityComponentManager;
import unnamed.ActivityInitListener;
import unnamed.ComposableLambda;
import unnamed.LayoutSelectorCoroutine;
import unnamed.LayoutSelectorScreen;
import unnamed.LayoutSelectorViewModel;
import unnamed.LayoutSelectorViewModelSuppliers;
import unnamed.ViewModelFactories;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LayoutSelectorActivity extends FragmentActivity implements GeneratedComponentManager<Object> {
    public static final int DEFAULT_VALUE;
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Holds only the lazy declaration; the view model itself is created the first time this lazy
     * value is read.
     */
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutSelectorActivity() {
        addOnContextAvailableListener(new ActivityInitListener(this, 8));
        // Supplier 0 is the factory producer, supplier 1 the store producer and supplier 2 the
        // extras producer, in ViewModelLazy's parameter order.
        LayoutSelectorViewModelSuppliers factory = new LayoutSelectorViewModelSuppliers(this, 0);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LayoutSelectorViewModel.class), new LayoutSelectorViewModelSuppliers(this, 1), factory, new LayoutSelectorViewModelSuppliers(this, 2));
    }

    /**
     * Runs the superclass onCreate and then notifies the component manager; onCreate calls it
     * before building any content, so both are done by the time the screen and coroutine are
     * created.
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
        // A view model requested without an explicit factory is created through this wrapper,
        // which is handed the superclass's default factory.
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge drawing is switched on before the superclass onCreate and before any
        // content is set.
        EdgeToEdge.enable(this);
        initOnCreate(savedInstanceState);
        LayoutSelectorScreen screen = new LayoutSelectorScreen(this, 0);
        ComponentActivityKt.setContent(this, null, new ComposableLambda(-1805542153, true, screen));
        // The coroutine is launched only after the content is set, in this activity's lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LayoutSelectorCoroutine(this, null, 1));
    }

    @Override
    public final void onDestroy() {
        // The coroutine launched in onCreate lives in the lifecycle scope, which is cancelled when
        // the lifecycle is destroyed, so it is not cancelled explicitly here.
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
