/*
 * Injects RetroAchievementsPreferencesFragment: it casts the component that
 * InjectedPreferenceFragment hands over to this screen's injector and passes itself in, which sets
 * its account field.
 */
package com.alneren.ds.ui.settings.fragments;

/** Hilt base of RetroAchievementsPreferencesFragment: injects it once, when first attached, through the component. */
public abstract class Hilt_RetroAchievementsPreferencesFragment extends InjectedPreferenceFragment {
    @Override
    final void inject(Object component) {
        ((RetroAchievementsPreferencesFragment_GeneratedInjector) component)
                .injectRetroAchievementsPreferencesFragment((RetroAchievementsPreferencesFragment) this);
    }
}
