/*
 * Stand-in for Firebase Crashlytics' report model of one exception (the SDK is not built here; no
 * crash report is made): its type, reason, stack frames, cause and count of frames left out, as
 * ExceptionEncoder reads them.
 */
package com.google.firebase.crashlytics.internal.model;

import java.util.List;

public final class CrashlyticsReport$Session$Event$Application$Execution$Exception {
    private final String type;
    private final String reason;
    private final List<Object> frames;
    private final CrashlyticsReport$Session$Event$Application$Execution$Exception causedBy;
    private final int overflowCount;

    public CrashlyticsReport$Session$Event$Application$Execution$Exception(String type, String reason, List<Object> frames,
            CrashlyticsReport$Session$Event$Application$Execution$Exception causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    /** The cause, or null. */
    public CrashlyticsReport$Session$Event$Application$Execution$Exception a() {
        return causedBy;
    }

    public List<Object> b() {
        return frames;
    }

    public int c() {
        return overflowCount;
    }

    public String d() {
        return reason;
    }

    public String e() {
        return type;
    }
}
