/*
 * Stand-in for the crash reporting SDK's settings parser (Firebase): the clock the settings
 * transforms count expiry from.
 */
package frames;

public final class SettingsJsonParser {
    public final TimeProvider timeProvider;

    public SettingsJsonParser(TimeProvider timeProvider) {
        this.timeProvider = timeProvider;
    }
}
