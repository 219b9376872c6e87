/*
 * Task that sends a queue request over the client's channel with the stored mode and the base
 * class's result tracker.
 */
package frames;

import com.google.android.gms.cast.internal.zzap;

public final class ClientTask extends MediaTask {

    public final int mode;
    public final MediaSession2 client;

    public ClientTask(final MediaSession2 client, final int mode) {
        super(client, false);

        this.mode = mode;
        this.client = client;
    }

    @Override
    public final void execute() throws zzap {
        client.channel.sendQueueRequest(getResultTracker(), 0, -1L, 0, mode);
    }
}
