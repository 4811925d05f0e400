// Stands in for the ads SDK's internal type AdsApi (the app-open component's interface).
package unnamed;

public interface AdsApi { OwnerSink getOwnerSink(); AppContext getAppContext(); SdkHandle getSdkHandle(); AdsHandle getAdsHandle(); }
