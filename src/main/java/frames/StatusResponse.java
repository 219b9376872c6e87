/*
 * Status result with a numeric code and a message. The constructor used sets kind, and kind
 * decides whether toString prints "code: message" or falls back to Object's default.
 */
package frames;

import android.text.TextUtils;

public final class StatusResponse {
    public int code;
    public String message;

    public final int kind;

    public StatusResponse() {
        // Kind 1 with no code or message set prints "0: null".
        kind = 1;
    }

    public StatusResponse(int code, String message) {
        this.code = code;
        this.message = message;
        kind = 0;
    }

    public StatusResponse(int status, String format, Object[] args) {
        // For example, status 404 with "%s missing" and {"x"} gives message "x missing" and
        // toString "404: x missing".
        this.message = String.format(format, args);
        this.code = status;
        kind = 1;
    }

    public StatusResponse(String error) {
        // A null or empty error first calls ErrorUtils.failOnEmpty and then throws
        // NullPointerException.
        if (TextUtils.isEmpty(error)) {
            ErrorUtils.failOnEmpty();
            throw new NullPointerException();
        }
        this.message = error;
        this.code = 1;
        kind = 2;
    }

    @Override
    public String toString() {
        // Kinds 0 and 2 use Object's toString.
        switch (kind) {
            case 1:
                return code + ": " + message;
            default:
                return super.toString();
        }

    }
}
