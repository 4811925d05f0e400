package com.alneren.ds.ui.layouts;

/** Injects a {@link LayoutSelectorActivity}; the app's component implements it. */
public interface LayoutSelectorActivity_GeneratedInjector {
    void injectLayoutSelectorActivity(LayoutSelectorActivity activity);
}
