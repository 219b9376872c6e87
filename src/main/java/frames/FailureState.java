/*
 * An immutable value that records a failure count, a retry time and a last-update time. Two
 * instances are equal when all three fields match, and toString lists each field by name.
 */
package frames;

public final class FailureState {
    public final int failureCount;
    public final long retryAfter;
    public final long updatedAt;

    public FailureState(int failureCount, long retryAfter, long updatedAt) {
        super();
        this.failureCount = failureCount;
        this.retryAfter = retryAfter;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FailureState)) {
            return false;
        }

        FailureState state = (FailureState) other;
        if (this.failureCount != state.failureCount) {
            return false;
        }

        if (this.retryAfter != state.retryAfter) {
            return false;
        }

        return this.updatedAt == state.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Mixes all three fields compared by equals: the failure count's hash times 31 and
        // retryAfter go through HashCombiner.combine, then updatedAt's hash is added.
        return Long.hashCode(this.updatedAt) + HashCombiner.combine(Integer.hashCode(this.failureCount) * 0x1F, 0x1F, this.retryAfter);
    }

    @Override
    public final String toString() {
        return "FailureState(failureCount=" + this.failureCount + ", retryAfter=" + this.retryAfter + ", updatedAt=" + this.updatedAt + ")";
    }
}
