/*
 * The view binding of the settings screen. inflate builds the layout without a parent, and the
 * constructor looks up the top inset view, toolbar, fragment container and banner containers by id
 * once. SettingsActivity reaches them through final fields: it measures bottomContainer and checks
 * adContainer's visibility to pad the screens.
 */
package com.drasticds.emulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.drasticds.emulator.R;
import com.google.android.material.appbar.MaterialToolbar;

/** The views of layout/activity_settings, as view binding names them. */
public final class ActivitySettingsBinding {
    public final FrameLayout rootView;
    public final View topInsetView;
    public final MaterialToolbar toolbar;
    public final FragmentContainerView fragmentContainer;
    public final FrameLayout bottomContainer;
    public final FrameLayout adContainer;

    private ActivitySettingsBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // Each lookup gives null for an id the layout lacks; the fields are set only here.
        topInsetView = rootView.findViewById(R.id.topInsetView);
        toolbar = rootView.findViewById(R.id.toolbar);
        fragmentContainer = rootView.findViewById(R.id.fragmentContainer);
        bottomContainer = rootView.findViewById(R.id.bottomContainer);
        adContainer = rootView.findViewById(R.id.adContainer);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        // The cast requires the root of activity_settings to be a FrameLayout; the caller attaches
        // it with setContentView.
        return new ActivitySettingsBinding((FrameLayout) inflater.inflate(R.layout.activity_settings, null, false));
    }

    /**
     * SettingsActivity sets this root as content and installs its insets listener on it.
     */
    public FrameLayout getRoot() {
        return rootView;
    }
}
