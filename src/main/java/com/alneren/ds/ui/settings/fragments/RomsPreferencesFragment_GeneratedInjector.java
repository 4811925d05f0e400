/*
 * Declares one method that takes a RomsPreferencesFragment for member injection.
 */
package com.alneren.ds.ui.settings.fragments;

public interface RomsPreferencesFragment_GeneratedInjector {
  void injectRomsPreferencesFragment(
          RomsPreferencesFragment RomsPreferencesFragment);
}
