/*
 * Stand-in for the crash reporting SDK's entry object (Firebase, which runs only beside the Google
 * Play services app): it holds the SDK's controller. Nothing is collected or sent.
 */
package frames;

public final class CrashContext {
    public final com.google.firebase.crashlytics.internal.common.a controller;

    public CrashContext(com.google.firebase.crashlytics.internal.common.a controller) {
        this.controller = controller;
    }
}
