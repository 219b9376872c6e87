/*
 * A BasePendingResult holding a fixed Status; c always answers with that stored status, whatever
 * Status it is given.
 */
package frames;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
    public final Status status;

    public StatusPendingResult(Status status) {
        super(null);
        this.status = status;
    }

    @Override
    public final Status c(Status status) {
        return this.status;
    }
}
