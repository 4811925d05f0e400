package com.alneren.ds.ui.layouts;

/** Injects a {@link LayoutListActivity}; the app's component implements it. */
public interface LayoutListActivity_GeneratedInjector {
    void injectLayoutListActivity(LayoutListActivity activity);
}
