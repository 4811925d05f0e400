/*
 * AppComponent implements this call with an empty body, so the activity gets no fields set.
 */
package com.alneren.ds.ui.backgrounds;

/** Injects a {@link BackgroundsActivity}; the app's component implements it. */
public interface BackgroundsActivity_GeneratedInjector {
    void injectBackgroundsActivity(BackgroundsActivity activity);
}
