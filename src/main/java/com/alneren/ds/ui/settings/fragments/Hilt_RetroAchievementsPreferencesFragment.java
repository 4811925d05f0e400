package com.alneren.ds.ui.settings.fragments;

/** Hilt base of RetroAchievementsPreferencesFragment; its injector declares nothing to inject. */
public abstract class Hilt_RetroAchievementsPreferencesFragment extends BasePreferenceFragment {
}
