package com.alneren.ds;

import android.app.Application;

import java.util.Collections;
import java.util.Set;

import androidx.fragment.app.Fragment;

import com.alneren.ds.ui.settings.fragments.InputPreferencesFragment;
import com.alneren.ds.ui.settings.fragments.InputPreferencesFragment_GeneratedInjector;
import com.alneren.ds.ui.settings.fragments.MainPreferencesFragment_GeneratedInjector;
import com.alneren.ds.ui.settings.fragments.RetroAchievementsPreferencesFragment_GeneratedInjector;
import com.alneren.ds.ui.settings.fragments.RomsPreferencesFragment;
import com.alneren.ds.ui.settings.fragments.RomsPreferencesFragment_GeneratedInjector;
import com.alneren.ds.ui.settings.fragments.SaveFilesPreferencesFragment;
import com.alneren.ds.ui.settings.fragments.SaveFilesPreferencesFragment_GeneratedInjector;
import com.alneren.ds.ui.settings.fragments.SystemPreferencesFragment;
import com.alneren.ds.ui.settings.fragments.SystemPreferencesFragment_GeneratedInjector;
import com.alneren.ds.ui.settings.fragments.VideoPreferencesFragment;
import com.alneren.ds.ui.settings.fragments.VideoPreferencesFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import unnamed.SramHelper;
import unnamed.StoragePickerHelper;

/**
 * The app's singleton component, written by hand: it builds the app's objects and implements the injector
 * interfaces that the activities, fragments and initializers ask it for.
 */
public class AppComponent implements GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
        MainPreferencesFragment_GeneratedInjector, VideoPreferencesFragment_GeneratedInjector,
        InputPreferencesFragment_GeneratedInjector, RomsPreferencesFragment_GeneratedInjector,
        SystemPreferencesFragment_GeneratedInjector, SaveFilesPreferencesFragment_GeneratedInjector,
        RetroAchievementsPreferencesFragment_GeneratedInjector {
    final Application application;
    private StoragePickerHelper storagePickerHelper;
    private SramHelper sramHelper;

    AppComponent(Application application) {
        this.application = application;
    }

    StoragePickerHelper storagePickerHelper() {
        if (storagePickerHelper == null) {
            storagePickerHelper = new StoragePickerHelper(application);
        }
        return storagePickerHelper;
    }

    SramHelper sramHelper() {
        if (sramHelper == null) {
            sramHelper = new SramHelper();
        }
        return sramHelper;
    }

    // Hilt's default: fragments' getContext() stays null after they are detached.
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    // Fragments of an activity whose component is this one are injected by this component too.
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return this;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
    }

    @Override
    public FragmentComponent build() {
        return this;
    }

    @Override
    public void injectVideoPreferencesFragment(VideoPreferencesFragment fragment) {
    }

    @Override
    public void injectInputPreferencesFragment(InputPreferencesFragment fragment) {
    }

    @Override
    public void injectRomsPreferencesFragment(RomsPreferencesFragment fragment) {
        fragment.storagePickerHelper = storagePickerHelper();
    }

    @Override
    public void injectSystemPreferencesFragment(SystemPreferencesFragment fragment) {
    }

    @Override
    public void injectSaveFilesPreferencesFragment(SaveFilesPreferencesFragment fragment) {
        fragment.storagePickerHelper = storagePickerHelper();
        fragment.sramHelper = sramHelper();
    }
}
