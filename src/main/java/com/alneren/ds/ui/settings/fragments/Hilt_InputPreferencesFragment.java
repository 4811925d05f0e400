/*
 * Injects InputPreferencesFragment: it casts the component that InjectedPreferenceFragment hands
 * over to this screen's injector and passes itself in; the component must implement that injector.
 */
package com.alneren.ds.ui.settings.fragments;

/** Hilt base of InputPreferencesFragment: injects it once, when first attached, through the component. */
public abstract class Hilt_InputPreferencesFragment extends InjectedPreferenceFragment {
    @Override
    final void inject(Object component) {
        ((InputPreferencesFragment_GeneratedInjector) component)
                .injectInputPreferencesFragment((InputPreferencesFragment) this);
    }
}
