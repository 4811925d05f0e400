package com.alneren.ds.ui.settings.fragments;

import android.content.Context;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt base of SystemPreferencesFragment: injects it once, when first attached, through the component. */
public abstract class Hilt_SystemPreferencesFragment extends BasePreferenceFragment
        implements GeneratedComponentManager<Object> {
    private final FragmentComponentManager componentManager = new FragmentComponentManager(this);
    private boolean injected;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            ((SystemPreferencesFragment_GeneratedInjector) generatedComponent())
                    .injectSystemPreferencesFragment((SystemPreferencesFragment) this);
        }
    }
}
