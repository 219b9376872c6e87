/*
 * Stand-in for Play Core's split-install session state, read from a "session_state" bundle by
 * uc7.b: b is the status, i the intents of the split files to install.
 */
package frames;

import java.util.List;

public final class vs9 {
    public final int sessionId;
    public final int b;
    public final int errorCode;
    public final List i;

    public vs9(int sessionId, int status, int errorCode, List splitFileIntents) {
        this.sessionId = sessionId;
        this.b = status;
        this.errorCode = errorCode;
        this.i = splitFileIntents;
    }

    @Override
    public String toString() {
        return "SplitInstallSessionState{sessionId=" + sessionId + ", status=" + b + ", errorCode=" + errorCode + "}";
    }
}
