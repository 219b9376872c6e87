/*
 * Stand-in for media3-exoplayer-rtsp's keep-alive: every delay it sends OPTIONS on the session,
 * so the server keeps it open.
 */
package frames;

import android.os.Handler;
import android.os.Looper;

import com.google.common.collect.ImmutableMap;

public final class KeepAliveTask implements Runnable {
    public final RtspClient client;
    public final long delayMs;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean scheduled;

    public KeepAliveTask(RtspClient client, long delayMs) {
        this.client = client;
        this.delayMs = delayMs;
    }

    @Override
    public void run() {
        client.exchange.send(client.exchange.buildRequest(4, client.sessionId, ImmutableMap.of(), client.uri));
        handler.postDelayed(this, delayMs);
    }
}
