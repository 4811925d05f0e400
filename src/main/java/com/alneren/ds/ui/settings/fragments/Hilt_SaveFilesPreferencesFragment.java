/*
 * Injects SaveFilesPreferencesFragment: it casts the component handed over by
 * InjectedPreferenceFragment to this screen's injector and passes itself in; the component must
 * implement it.
 */
package com.alneren.ds.ui.settings.fragments;

/** Hilt base of SaveFilesPreferencesFragment: injects it once, when first attached, through the component. */
public abstract class Hilt_SaveFilesPreferencesFragment extends InjectedPreferenceFragment {
    @Override
    final void inject(Object component) {
        ((SaveFilesPreferencesFragment_GeneratedInjector) component)
                .injectSaveFilesPreferencesFragment((SaveFilesPreferencesFragment) this);
    }
}
