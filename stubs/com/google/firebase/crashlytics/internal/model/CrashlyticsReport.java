/*
 * Stand-in for Firebase Crashlytics' report model (analytics SDK internals, not rebuilt): d.b is
 * one named file of a native crash's files payload, which a CrashReportSource gives as its event
 * payload. No crash report is sent here.
 */
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {

    public abstract static class d {

        public abstract static class b {
        }
    }
}
