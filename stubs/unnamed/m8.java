// Stands in for the ads SDK's AdLoader (a() is loadAd).
package unnamed;

import android.content.Context;

public final class m8 {
    private final IAdLoader loader;

    public m8(Context context, IAdLoader loader) {
        this.loader = loader;
    }

    public void a(AdRequest request) {
        loader.loadAd(request);
    }
}
