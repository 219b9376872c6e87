/*
 * Stand-in for Play Core's value of a split install session's state (see InstallSessionState).
 */
package frames;

import java.util.List;

public final class SessionStateRecord extends InstallSessionState {
    public final int sessionId;
    public final int status;
    public final int errorCode;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final List<String> moduleNames;
    public final List<String> languages;

    public SessionStateRecord(int sessionId, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload,
            List<String> moduleNames, List<String> languages) {
        this.sessionId = sessionId;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.moduleNames = moduleNames;
        this.languages = languages;
    }
}
