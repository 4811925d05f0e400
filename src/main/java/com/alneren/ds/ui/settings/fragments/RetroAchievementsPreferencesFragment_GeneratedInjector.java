package com.alneren.ds.ui.settings.fragments;

/**
 * Hilt entry point that injects a RetroAchievementsPreferencesFragment instance.
 */
public interface RetroAchievementsPreferencesFragment_GeneratedInjector {
  void injectRetroAchievementsPreferencesFragment(RetroAchievementsPreferencesFragment fragment);
}
