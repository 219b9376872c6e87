/*
 * The app exit part of a CrashlyticsReport; a report without one leaves it null.
 */
package frames;

public final class AppExitInfo {
}
