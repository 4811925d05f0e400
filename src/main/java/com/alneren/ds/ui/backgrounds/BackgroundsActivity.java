/*
 * Hosts a Compose screen backed by BackgroundsViewModel and serves as the Hilt component holder
 * for that screen. The constructor registers a context-available listener and prepares a lazy view
 * model from three ActivityLambda suppliers. onCreate enables edge-to-edge drawing, runs the
 * component manager's creation hook, then sets the composable content. The component manager is
 * built once on demand and shared by generatedComponent and both lifecycle hooks.
 */
package com.alneren.ds.ui.backgrounds;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.ActivityComponentManager;
import unnamed.ActivityInitListener;
import unnamed.ActivityLambda;
import unnamed.BackgroundsViewModel;
import unnamed.ComposableLambda;
import unnamed.ContentLambda;
import unnamed.ViewModelFactories;

import kotlin.jvm.internal.Reflection;

public final class BackgroundsActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    public static final int INITIAL_STATE;
    /**
     * Stays null until the first componentManager() call; being volatile lets the unlocked first
     * check see a fully published instance.
     */
    public volatile ActivityComponentManager component;
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Resolves BackgroundsViewModel on first access rather than during construction.
     */
    public final ViewModelLazy viewModel;

    static {
        INITIAL_STATE = 0;
    }

    public BackgroundsActivity() {
        addOnContextAvailableListener(new ActivityInitListener(this, 1));
        ActivityLambda factoryProducer = new ActivityLambda(this, 0);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BackgroundsViewModel.class), new ActivityLambda(this, 1), factoryProducer, new ActivityLambda(this, 2));
    }

    public final void performCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().onActivityCreated();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework default factory through ViewModelFactories, so view models requested
        // from this activity go through that wrapper.
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Edge-to-edge is enabled before performCreate and setContent, so it is already in place
        // when the content is first laid out.
        EdgeToEdge.enable(this);
        performCreate(bundle);
        ContentLambda contentLambda = new ContentLambda(this, 0);
        // ContentLambda variant 0 supplies the UI, which is wrapped and set as the activity's
        // content with no parent composition.
        ComponentActivityKt.setContent(this, null, new ComposableLambda(616204137, true, contentLambda));
    }

    @Override
    public final void onDestroy() {
        // Superclass teardown runs before the component manager's onActivityDestroyed() call.
        super.onDestroy();
        componentManager().onActivityDestroyed();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check under the lock stops two threads from each creating one.
     */
    public final ActivityComponentManager componentManager() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return this.component;
    }
}
