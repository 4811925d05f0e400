// Stands in for the ads SDK's ad-loader client: it makes the native-ad loader builders.
package unnamed;

public final class AdLoaderClient {
}
