/*
 * Injects one of six activities the first time its context becomes available. The constructor
 * stores the activity as a plain Object together with an int kind. onContextAvailable casts the
 * activity to the class that the kind selects, sets its injected flag, and passes it to that
 * class's injector, taken from the activity's own component. The flag turns later calls into
 * no-ops, so the listener may fire more than once.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.alneren.ds.ui.backgrounds.BackgroundsActivity;
import com.alneren.ds.ui.backgrounds.BackgroundsActivity_GeneratedInjector;
import com.alneren.ds.ui.cheats.CheatsActivity;
import com.alneren.ds.ui.cheats.CheatsActivity_GeneratedInjector;
import com.alneren.ds.ui.dsiwaremanager.DSiWareManagerActivity;
import com.alneren.ds.ui.dsiwaremanager.DSiWareManagerActivity_GeneratedInjector;
import com.alneren.ds.ui.layouts.LayoutListActivity;
import com.alneren.ds.ui.layouts.LayoutListActivity_GeneratedInjector;
import com.alneren.ds.ui.layouts.LayoutSelectorActivity;
import com.alneren.ds.ui.layouts.LayoutSelectorActivity_GeneratedInjector;
import com.alneren.ds.ui.romdetails.RomDetailsActivity;
import com.alneren.ds.ui.romdetails.RomDetailsActivity_GeneratedInjector;

/**
 * Hilt's inject-on-context-available listener of the Compose activities; the kind picks the activity. Each activity
 * is injected once, through the component of the application.
 */
public class ActivityInitListener implements OnContextAvailableListener {
    /**
     * Only the kind decides which cast onContextAvailable applies. A kind that does not match the
     * activity's real class ends in a ClassCastException.
     */
    private final Object activity;
    private final int kind;

    public ActivityInitListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (kind) {
            case 1: {
                BackgroundsActivity a = (BackgroundsActivity) activity;
                if (!a.injected) {
                    // The flag is set before the injector runs, so it stays set even if injection
                    // throws, and any later delivery skips the work.
                    a.injected = true;
                    ((BackgroundsActivity_GeneratedInjector) a.generatedComponent()).injectBackgroundsActivity(a);
                }
                return;
            }
            case 2: {
                CheatsActivity a = (CheatsActivity) activity;
                if (!a.injected) {
                    a.injected = true;
                    ((CheatsActivity_GeneratedInjector) a.generatedComponent()).injectCheatsActivity(a);
                }
                return;
            }
            case 3: {
                DSiWareManagerActivity a = (DSiWareManagerActivity) activity;
                if (!a.injected) {
                    a.injected = true;
                    ((DSiWareManagerActivity_GeneratedInjector) a.generatedComponent()).injectDSiWareManagerActivity(a);
                }
                return;
            }
            case 7: {
                LayoutListActivity a = (LayoutListActivity) activity;
                if (!a.injected) {
                    a.injected = true;
                    ((LayoutListActivity_GeneratedInjector) a.generatedComponent()).injectLayoutListActivity(a);
                }
                return;
            }
            case 8: {
                LayoutSelectorActivity a = (LayoutSelectorActivity) activity;
                if (!a.injected) {
                    a.injected = true;
                    ((LayoutSelectorActivity_GeneratedInjector) a.generatedComponent()).injectLayoutSelectorActivity(a);
                }
                return;
            }
            case 9: {
                RomDetailsActivity a = (RomDetailsActivity) activity;
                if (!a.injected) {
                    a.injected = true;
                    ((RomDetailsActivity_GeneratedInjector) a.generatedComponent()).injectRomDetailsActivity(a);
                }
                return;
            }
            default:
                // Only kinds 1 to 3 and 7 to 9 are handled. Any other, such as 4, fails here
                // instead of leaving an activity uninjected.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
