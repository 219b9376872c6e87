/*
 * Stand-in for the Cast SDK's media control channel (Play services): the requests that media tasks
 * send over it. No cast session connects here, so every request fails with zzap.
 */
package frames;

import com.google.android.gms.cast.internal.zzap;

public class MediaChannel {

    public void sendQueueRequest(Object tracker, int itemId, long position, int jump, int repeatMode) throws zzap {
        throw new zzap("No cast session");
    }

    public void seek(Object tracker, int slot, long position, int resumeState, Object customData) throws zzap {
        throw new zzap("No cast session");
    }
}
