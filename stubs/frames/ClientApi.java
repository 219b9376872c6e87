/*
 * Stand-in for the Google Cast SDK's API client (Play services): no Play service runs here, so a
 * read never gets an answer; its task fails with ApiException(17, API unavailable).
 */
package frames;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ClientApi {
    public Task doRead(int method, Object call) {
        return Tasks.forException(new ApiException(new Status(17, "API unavailable", null, null)));
    }
}
