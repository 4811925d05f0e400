// Stands in for the ads SDK's empty loader delegate that its fallback loader holds.
package unnamed;

public final class FallbackAdLoaderDelegate {
}
