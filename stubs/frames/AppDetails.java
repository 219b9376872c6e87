/*
 * Stand-in for the Firebase sessions SDK's application details (analytics is not rebuilt here):
 * the app a SessionEvent belongs to; no event is sent, so it carries nothing.
 */
package frames;

public final class AppDetails {
}
