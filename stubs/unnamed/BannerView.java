// Stands in for the ads SDK's AdView (the banner).
package unnamed;

import android.content.Context;

public class BannerView extends AdHolder {
    public BannerView(Context context) {
        super(context);
    }
}
