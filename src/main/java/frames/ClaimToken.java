/*
 * Immutable value pair of a token and a version, compared and hashed by both fields.
 */
package frames;

public final class ClaimToken {
    public final long token;
    public final long version;

    public ClaimToken(long j, long j2) {
        this.token = j;
        this.version = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClaimToken)) {
            return false;
        }
        ClaimToken claimToken = (ClaimToken) obj;
        // Two claims are equal only when both token and version match; the same token with another
        // version is a different claim.
        if (this.token != claimToken.token) {
            return false;
        }
        if (this.version != claimToken.version) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier. Token 1 and version 2 give 1*31 + 2 = 33, because
        // Long.hashCode of a small non-negative long is the value itself.
        return Long.hashCode(this.version) + (Long.hashCode(this.token) * 31);
    }

    @Override
    public final String toString() {
        return StringFormatter.appendTail(HashCombiner.startWith(this.token, "Claim(token=", ", version="), this.version, ")");
    }
}
