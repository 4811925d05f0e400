// Stands in for the ads SDK's native-ad asset source: the headline and the call to action.
package unnamed;

import android.os.RemoteException;

public final class NativeAdAssets {
    private final String headline;
    private final String callToAction;

    public NativeAdAssets(String headline, String callToAction) {
        this.headline = headline;
        this.callToAction = callToAction;
    }

    public String getHeadline() throws RemoteException {
        return headline;
    }

    public String getCallToAction() throws RemoteException {
        return callToAction;
    }
}
