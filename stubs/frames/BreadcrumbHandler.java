/*
 * Stand-in for the crash reporting SDK's analytics breadcrumb receiver: the reporter whose log
 * the app events would go to. No crash reporting SDK runs here, so nothing is collected or sent.
 */
package frames;

public final class BreadcrumbHandler {
    public final CrashReporter reporter;

    public BreadcrumbHandler(CrashReporter reporter) {
        this.reporter = reporter;
    }
}
