// Stands in for the ads SDK's client singleton, whose field b is the ad-loader client.
package unnamed;

public final class t37 {
    public static final t37 f = new t37();

    public final l27 b = new l27();
}
