package unnamed;

import android.os.IInterface;

/**
 * Binder interface exposing the adapter creator and the lite SDK version.
 */
public interface IMobileAdsService extends IInterface {
    qf7 getAdapterCreator();

    oc8 getLiteSdkVersion();
}
