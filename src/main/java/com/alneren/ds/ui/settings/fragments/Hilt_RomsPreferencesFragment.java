package com.alneren.ds.ui.settings.fragments;

import android.content.Context;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt base of RomsPreferencesFragment: injects it once, when first attached, through the component. */
public abstract class Hilt_RomsPreferencesFragment extends BasePreferenceFragment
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
            ((RomsPreferencesFragment_GeneratedInjector) generatedComponent())
                    .injectRomsPreferencesFragment((RomsPreferencesFragment) this);
        }
    }
}
