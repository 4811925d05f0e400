// Stands in for the ads SDK's native-ad asset source: v() is the headline, r() the call to action.
package unnamed;

import android.os.RemoteException;

public final class cc7 {
    private final String headline;
    private final String callToAction;

    public cc7(String headline, String callToAction) {
        this.headline = headline;
        this.callToAction = callToAction;
    }

    public String v() throws RemoteException {
        return headline;
    }

    public String r() throws RemoteException {
        return callToAction;
    }
}
