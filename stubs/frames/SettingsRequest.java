/*
 * Stand-in for the crash reporting SDK's settings request (Firebase): the app's instance
 * identifier that is kept with the fetched settings. Nothing is fetched.
 */
package frames;

public final class SettingsRequest {
    public final String f;

    public SettingsRequest(String instanceIdentifier) {
        this.f = instanceIdentifier;
    }
}
