package com.alneren.ds.ui.romdetails;

/** Injects a {@link RomDetailsActivity}; the app's component implements it. */
public interface RomDetailsActivity_GeneratedInjector {
    void injectRomDetailsActivity(RomDetailsActivity activity);
}
