/*
 * Stand-in for Firebase sessions' fetched settings source (Firebase is not rebuilt here): no
 * settings are fetched, so it holds no values and the sessions settings fall back to the app's
 * own metadata and defaults.
 */
package frames;

public final class DefaultValue {
    public Boolean isSessionsEnabled() {
        return null;
    }

    public Double getSamplingRate() {
        return null;
    }
}
