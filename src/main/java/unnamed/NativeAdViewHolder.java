/*
 * View holder for the ad row of the ROM list. The constructor looks up the NativeAdView and the
 * four child views by id once, so binding does not search the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasticds.emulator.R;
import com.google.android.material.button.MaterialButton;

/** The native ad's row: headline, body, icon and call-to-action inside the SDK's NativeAdView. */
public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final NativeAdView nativeAdView;
    public final TextView headlineView;
    public final TextView bodyView;
    public final ImageView iconView;
    public final MaterialButton callToActionButton;

    public NativeAdViewHolder(View view) {
        super(view);
        // findViewById returns null when the inflated layout has no view with that id, so any of
        // these fields is null if another layout is used.
        nativeAdView = view.findViewById(R.id.nativeAdView);
        headlineView = view.findViewById(R.id.textAdHeadline);
        bodyView = view.findViewById(R.id.textAdBody);
        iconView = view.findViewById(R.id.imageAdIcon);
        callToActionButton = view.findViewById(R.id.buttonAdCallToAction);
    }
}
