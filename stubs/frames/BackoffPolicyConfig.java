/*
 * Stand-in for the crash reporting SDK's session settings (Firebase): how many custom exception
 * events a session keeps.
 */
package frames;

public final class BackoffPolicyConfig {
    public final int maxCustomExceptionEvents;

    public BackoffPolicyConfig(int maxCustomExceptionEvents) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }
}
