/*
 * The view binding of the ROM list screen. inflate builds the layout without a parent, and the
 * constructor looks up the toolbar, the top inset view, the fragment container and the two banner
 * containers by id once. Callers then reach the views through final fields. The root is returned
 * unattached, for the caller to set as content.
 */
package com.drasticds.emulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import com.drasticds.emulator.R;
import com.google.android.material.appbar.MaterialToolbar;

/** The view binding of {@code activity_rom_list}. */
public final class ActivityRomListBinding {
    public final View root;
    public final MaterialToolbar toolbar;
    public final View topInsetView;
    public final FragmentContainerView fragmentContainer;
    public final FrameLayout bottomContainer;
    public final FrameLayout adContainer;

    private ActivityRomListBinding(View root) {
        this.root = root;
        // findViewById gives null for an id the layout lacks; each field is set only here.
        toolbar = root.findViewById(R.id.toolbar);
        topInsetView = root.findViewById(R.id.topInsetView);
        fragmentContainer = root.findViewById(R.id.fragmentContainer);
        bottomContainer = root.findViewById(R.id.bottomContainer);
        adContainer = root.findViewById(R.id.adContainer);
    }

    public static ActivityRomListBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves attaching the root to setContentView.
        return new ActivityRomListBinding(inflater.inflate(R.layout.activity_rom_list, null, false));
    }
}
