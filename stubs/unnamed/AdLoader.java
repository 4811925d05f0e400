// Stands in for the ads SDK's AdLoader.
package unnamed;

import android.content.Context;

public final class AdLoader {
    private final IAdLoader loader;

    public AdLoader(Context context, IAdLoader loader) {
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        loader.loadAd(request);
    }
}
