// Stands in for the ads SDK's native-ad options (defaults only).
package unnamed;

public final class NativeAdOptions {
}
