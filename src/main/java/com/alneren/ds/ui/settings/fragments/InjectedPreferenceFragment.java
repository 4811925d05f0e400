/*
 * Gives each screen that needs injection a fragment component built from itself. On the first
 * attach it hands that component to the subclass's inject, which casts it to the screen's own
 * injector. Attach comes before onCreate, so injected fields are set before the screen builds its
 * preferences.
 */
package com.alneren.ds.ui.settings.fragments;

import android.content.Context;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** The Hilt bases' shared part: a preference screen injected once, when first attached, through the component. */
public abstract class InjectedPreferenceFragment extends BasePreferenceFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Built from this fragment, so the component can reach the fragment's host activity.
     */
    private final FragmentComponentManager componentManager = new FragmentComponentManager(this);
    private boolean injected;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The flag keeps a screen that is detached and attached again from being injected a second
        // time.
        if (!injected) {
            injected = true;
            inject(generatedComponent());
        }
    }

    /** Injects this screen through its injector, which the component implements. */
    abstract void inject(Object component);
}
