// Stands in for the ads SDK's ad-loader interface that an AdLoader forwards its requests to.
package unnamed;

public interface IAdLoader {
    void loadAd(AdRequest request);
}
