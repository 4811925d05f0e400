// Stand-in for the UMP SDK (com.google.android.ump:user-messaging-platform): an error of the consent flow.
package com.google.android.ump;

public final class FormError {
    /** The SDK's error codes. */
    public static final class ErrorCode {
        public static final int INTERNET_ERROR = 2;
        public static final int INVALID_OPERATION = 3;

        private ErrorCode() {}
    }

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
