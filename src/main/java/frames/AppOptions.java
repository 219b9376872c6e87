/*
 * The app's identifiers that a AppServiceRegistry is set up with: the application id and, when
 * given, the sender id.
 */
package frames;

public final class AppOptions {
    public final String applicationId;
    public final String senderId;

    public AppOptions(String applicationId, String senderId) {
        this.applicationId = applicationId;
        this.senderId = senderId;
    }
}
