// Stands in for the ads SDK's NativeAd: a() is the body, a the asset source, c the icon.
package unnamed;

public final class vh7 {
    public final cc7 a;
    public final lo5 c;
    private final String body;

    public vh7(cc7 source, String body, lo5 icon) {
        this.a = source;
        this.body = body;
        this.c = icon;
    }

    public String a() {
        return body;
    }
}
