/*
 * Stand-in for Firebase sessions' settings source (Firebase runs only beside Play services): a
 * source answers whether sessions are on, their restart timeout and sampling rate, or null where
 * it does not say.
 */
package frames;

public interface SessionSettingsSource {
    Boolean isSessionsEnabled();

    Object getRestartTimeout();

    Double getSamplingRate();
}
