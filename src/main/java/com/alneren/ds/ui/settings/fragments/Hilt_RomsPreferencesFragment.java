/*
 * Injects RomsPreferencesFragment: it casts the component from InjectedPreferenceFragment to this
 * screen's injector and passes itself in, before onCreatePreferences reads the picker helper.
 */
package com.alneren.ds.ui.settings.fragments;

/** Hilt base of RomsPreferencesFragment: injects it once, when first attached, through the component. */
public abstract class Hilt_RomsPreferencesFragment extends InjectedPreferenceFragment {
    @Override
    final void inject(Object component) {
        ((RomsPreferencesFragment_GeneratedInjector) component)
                .injectRomsPreferencesFragment((RomsPreferencesFragment) this);
    }
}
