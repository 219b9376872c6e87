/*
 * Stand-in for the Cast SDK's media channel result (Play services): a request's status, and
 * whether it completed (2) or was replaced (1).
 */
package frames;

import com.google.android.gms.common.api.Status;

public final class SimpleAnimationFetcher {
    public final Status status;
    public final int kind;

    public SimpleAnimationFetcher(Status status, int kind) {
        this.status = status;
        this.kind = kind;
    }

    public Status getStatus() {
        return status;
    }
}
