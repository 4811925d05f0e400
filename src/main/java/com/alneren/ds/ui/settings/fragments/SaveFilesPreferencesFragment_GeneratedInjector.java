/*
 * Declares one method that takes a SaveFilesPreferencesFragment for member injection.
 */
package com.alneren.ds.ui.settings.fragments;

public interface SaveFilesPreferencesFragment_GeneratedInjector {
  void injectSaveFilesPreferencesFragment(
          SaveFilesPreferencesFragment SaveFilesPreferencesFragment);
}
