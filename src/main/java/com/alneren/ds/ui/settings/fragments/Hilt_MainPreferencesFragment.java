package com.alneren.ds.ui.settings.fragments;

/** Hilt base of MainPreferencesFragment; its injector declares nothing to inject. */
public abstract class Hilt_MainPreferencesFragment extends BasePreferenceFragment {
}
