package android.zhibo8.socialize.exception;

/**
 * Stand-in for the socialize SDK's error. Code 0 means the target app is not installed, as the
 * callers check.
 */
public class SocialError extends Exception {
    private final int errorCode;

    public SocialError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "SocialError{errorCode=" + errorCode + ", message=" + getMessage() + "}";
    }
}
