/*
 * AppComponent implements this with an empty body; nothing is set on the activity.
 */
package com.alneren.ds.ui.cheats;

/** Injects a {@link CheatsActivity}; the app's component implements it. */
public interface CheatsActivity_GeneratedInjector {
    void injectCheatsActivity(CheatsActivity activity);
}
