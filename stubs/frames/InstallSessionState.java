/*
 * Stand-in for Play Core's state of a split install session (Play Core needs the Play Store): its
 * id, status, error code, bytes downloaded of the total, and the modules and languages it installs.
 */
package frames;

import java.util.List;

public abstract class InstallSessionState {
    public static InstallSessionState create(int sessionId, int status, int errorCode, long bytesDownloaded,
            long totalBytesToDownload, List<String> moduleNames, List<String> languages) {
        return new SessionStateRecord(sessionId, status, errorCode, bytesDownloaded, totalBytesToDownload, moduleNames, languages);
    }
}
