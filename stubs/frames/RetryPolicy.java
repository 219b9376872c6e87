/*
 * Stand-in for the crash reporting SDK's settings (Firebase): when they expire, the session limits,
 * the feature switches and the pacing of on-demand uploads. No report is uploaded.
 */
package frames;

public final class RetryPolicy {
    public final long expiresAt;
    public final BackoffPolicyConfig sessionData;
    public final Object featureFlags;
    public final double uploadRatePerMinute;
    public final double backoffBase;
    public final int backoffStepSeconds;

    public RetryPolicy(long expiresAt, BackoffPolicyConfig sessionData, Object featureFlags,
                       double uploadRatePerMinute, double backoffBase, int backoffStepSeconds) {
        this.expiresAt = expiresAt;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.uploadRatePerMinute = uploadRatePerMinute;
        this.backoffBase = backoffBase;
        this.backoffStepSeconds = backoffStepSeconds;
    }
}
