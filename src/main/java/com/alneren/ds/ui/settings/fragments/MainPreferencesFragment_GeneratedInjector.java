/*
 * Declares an interface with no methods, so implementing it adds no obligations.
 */
package com.alneren.ds.ui.settings.fragments;

public interface MainPreferencesFragment_GeneratedInjector {
}
