/*
 * Stand-in for the Mega SDK's error record: 0 is success (API_OK).
 */
package nz.mega.sdk;

public class MegaError {
    public static final int API_OK = 0;
    private final int errorCode;

    public MegaError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
