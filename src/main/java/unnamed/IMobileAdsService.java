/*
 * Binder interface that exposes an adapter creator and a lite SDK version.
 */
package unnamed;

import android.os.IInterface;

public interface IMobileAdsService extends IInterface {
    AdapterCreator getAdapterCreator();

    LiteSdkVersion getLiteSdkVersion();
}
