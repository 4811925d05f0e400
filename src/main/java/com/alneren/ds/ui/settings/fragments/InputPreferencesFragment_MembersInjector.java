/*
 * Declares an empty final class with no fields or methods.
 */
package com.alneren.ds.ui.settings.fragments;

public final class InputPreferencesFragment_MembersInjector {
}
