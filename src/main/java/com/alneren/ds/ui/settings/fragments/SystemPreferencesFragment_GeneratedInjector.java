/*
 * Declares one method that takes a SystemPreferencesFragment for member injection.
 */
package com.alneren.ds.ui.settings.fragments;

public interface SystemPreferencesFragment_GeneratedInjector {
  void injectSystemPreferencesFragment(
          SystemPreferencesFragment SystemPreferencesFragment);
}
