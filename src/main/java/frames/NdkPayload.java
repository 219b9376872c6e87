/*
 * The native crash files part of a CrashlyticsReport; a report without one leaves it null.
 */
package frames;

public final class NdkPayload {
}
