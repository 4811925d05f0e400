/*
 * Binder callback interface that reports ad load, load failure, open, impression and close events.
 */
package unnamed;

import android.os.IInterface;

public interface IPlaybackCallback extends IInterface {
  public void onAdClosed();

  public void onAdFailedToLoad(AdErrorParcel error);

  public void onAdImpression();

  public void onAdLoaded();

  public void onAdOpened();
}
