/*
 * Attaches Hilt dependency injection to a preferences fragment whose concrete class must be
 * VideoPreferencesFragment, or the casts in onAttach throw ClassCastException. On attach it wraps
 * the host context for the fragment's component and injects the fragment once, through a
 * FragmentComponentManager built lazily under a lock. getContext and the layout inflater hand out
 * that wrapper, so lookups from the fragment and its inflated views resolve against its component.
 * The default view model factory is routed through Hilt.
 */
package com.alneren.ds.ui.settings.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_VideoPreferencesFragment extends BasePreferenceFragment implements GeneratedComponentManager<Object> {
  /**
   * Built on the first generatedComponent call; volatile so the double-checked lock there hands
   * other threads a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public ContextWrapper componentContext;
  /**
   * True when the Hilt context fix flag is disabled; getContext then keeps returning the wrapper
   * even after the base context is gone.
   */
  public boolean hasBaseContext;
  public final Object componentLock = new Object();
  /**
   * Set before injecting, so an attach that runs both onAttach overloads injects only once.
   */
  public boolean injected;

  public Hilt_VideoPreferencesFragment() {
    this.hasBaseContext = false;
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null before attach, and after detach unless hasBaseContext keeps the wrapper in use.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment reattached to a different activity fails here, because its wrapper still
    // points at the old activity.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      VideoPreferencesFragment VideoPreferencesFragment = (VideoPreferencesFragment) this;
      ((VideoPreferencesFragment_GeneratedInjector) generatedComponent()).injectVideoPreferencesFragment(VideoPreferencesFragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone receive the fragment's component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      VideoPreferencesFragment VideoPreferencesFragment = (VideoPreferencesFragment) this;
      ((VideoPreferencesFragment_GeneratedInjector) generatedComponent()).injectVideoPreferencesFragment(VideoPreferencesFragment);
    }
  }
}
