/*
 * The injection method that the component implements for VideoPreferencesFragment; its Hilt base
 * casts the component to this type.
 */
package com.alneren.ds.ui.settings.fragments;

/** Entry point that injects a VideoPreferencesFragment instance. */
public interface VideoPreferencesFragment_GeneratedInjector {
    void injectVideoPreferencesFragment(VideoPreferencesFragment videoPreferencesFragment);
}
