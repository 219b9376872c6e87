package frames;

import android.os.Bundle;

/** The result of a media session's custom command: a code (0 success, 1 cancelled, -1 failed) and its extras. */
public final class SessionResult {
    public final int resultCode;
    public final Bundle resultData;

    public SessionResult(int resultCode) {
        this(resultCode, Bundle.EMPTY);
    }

    public SessionResult(int resultCode, Bundle resultData) {
        this.resultCode = resultCode;
        this.resultData = resultData;
    }
}
