// Stands in for the ads SDK's LoadAdError.
package unnamed;

/**
 * Holds only a code and message, unlike the SDK's LoadAdError, which also carries a domain, cause
 * and response info.
 */
public final class LoadAdError {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
