package com.alneren.ds;

import android.app.Application;
import android.content.ContentResolver;

import com.alneren.ds.data.BackgroundRepository;
import com.alneren.ds.data.DSiWareRepository;
import com.alneren.ds.data.LayoutRepository;
import com.alneren.ds.data.RomSettingsRepository;
import com.alneren.ds.ui.backgrounds.BackgroundsActivity;
import com.alneren.ds.ui.backgrounds.BackgroundsActivity_GeneratedInjector;
import com.alneren.ds.ui.dsiwaremanager.DSiWareManagerActivity;
import com.alneren.ds.ui.dsiwaremanager.DSiWareManagerActivity_GeneratedInjector;
import com.alneren.ds.ui.layouts.LayoutListActivity;
import com.alneren.ds.ui.layouts.LayoutListActivity_GeneratedInjector;
import com.alneren.ds.ui.layouts.LayoutSelectorActivity;
import com.alneren.ds.ui.layouts.LayoutSelectorActivity_GeneratedInjector;
import com.alneren.ds.ui.romdetails.RomDetailsActivity;
import com.alneren.ds.ui.romdetails.RomDetailsActivity_GeneratedInjector;

/**
 * The app's singleton component, written by hand: it builds the app's objects and implements the injector
 * interfaces that the activities, fragments and initializers ask it for.
 */
public class AppComponent implements BackgroundsActivity_GeneratedInjector, DSiWareManagerActivity_GeneratedInjector, LayoutListActivity_GeneratedInjector,
        LayoutSelectorActivity_GeneratedInjector, RomDetailsActivity_GeneratedInjector {
    final Application application;
    private LayoutRepository layoutRepository;
    private BackgroundRepository backgroundRepository;
    private DSiWareRepository dsiWareRepository;
    private RomSettingsRepository romSettingsRepository;

    AppComponent(Application application) {
        this.application = application;
    }

    public ContentResolver contentResolver() {
        return application.getContentResolver();
    }

    public synchronized LayoutRepository layoutRepository() {
        if (layoutRepository == null) {
            layoutRepository = new LayoutRepository(application);
        }
        return layoutRepository;
    }

    public synchronized BackgroundRepository backgroundRepository() {
        if (backgroundRepository == null) {
            backgroundRepository = new BackgroundRepository(application);
        }
        return backgroundRepository;
    }

    public synchronized DSiWareRepository dsiWareRepository() {
        if (dsiWareRepository == null) {
            dsiWareRepository = new DSiWareRepository(application);
        }
        return dsiWareRepository;
    }

    public synchronized RomSettingsRepository romSettingsRepository() {
        if (romSettingsRepository == null) {
            romSettingsRepository = new RomSettingsRepository(application);
        }
        return romSettingsRepository;
    }

    // The Compose activities have no injected fields: their view models take what they need from this component.

    @Override
    public void injectBackgroundsActivity(BackgroundsActivity activity) {
    }

    @Override
    public void injectDSiWareManagerActivity(DSiWareManagerActivity activity) {
    }

    @Override
    public void injectLayoutListActivity(LayoutListActivity activity) {
    }

    @Override
    public void injectLayoutSelectorActivity(LayoutSelectorActivity activity) {
    }

    @Override
    public void injectRomDetailsActivity(RomDetailsActivity activity) {
    }
}
