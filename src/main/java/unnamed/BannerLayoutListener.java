/*
 * Watches the settings banner's layout and asks the settings screen to lay itself out again when
 * the banner's size changes.
 */
package unnamed;

import android.view.View;

import com.alneren.ds.ui.settings.SettingsActivity;

/** The settings banner's layout listener (kind 1): when the banner's height changes, the screens are padded anew. */
public final class BannerLayoutListener implements View.OnLayoutChangeListener {
    private final SettingsActivity activity;
    private final View banner;
    private final int kind;

    public BannerLayoutListener(SettingsActivity activity, View banner, int kind) {
        this.activity = activity;
        this.banner = banner;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a change in height counts. A banner moved down by 10 pixels keeps bottom - top the
        // same and triggers nothing, while one that grows from 50 to 90 pixels triggers a new
        // layout.
        if (bottom - top != oldBottom - oldTop) {
            activity.refreshLayout();
        }
    }
}
