/*
 * Declares one method that takes an InputPreferencesFragment for member injection.
 */
package com.alneren.ds.ui.settings.fragments;

public interface InputPreferencesFragment_GeneratedInjector {
  void injectInputPreferencesFragment(
          InputPreferencesFragment InputPreferencesFragment);
}
