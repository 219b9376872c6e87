/*
 * Once a MediaBrowserCompat connects, passes a media button press to its media session, then
 * releases the connection and the held broadcast.
 */
package frames;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.KeyEvent;

public final class MediaButtonConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
    public final Context context;
    public final Intent intent;
    /**
     * The constructor does not set this field. It must be assigned before connecting, because
     * every callback uses it.
     */
    public MediaBrowserCompat mediaBrowser;
    public final BroadcastReceiver.PendingResult pendingResult;

    public MediaButtonConnectionCallback(Context context, Intent intent, BroadcastReceiver.PendingResult pendingResult) {
        this.context = context;
        this.intent = intent;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void onConnected() {
        MediaControllerCompat mediaController = new MediaControllerCompat(this.context, this.mediaBrowser.getSessionToken());
        // The key event comes from the broadcast intent's KEY_EVENT extra and is dispatched
        // through a controller built from the session token.
        mediaController.dispatchMediaButtonEvent((KeyEvent) this.intent.getParcelableExtra("android.intent.extra.KEY_EVENT"));
        this.mediaBrowser.disconnect();
        // All three outcomes disconnect and finish the pending result, so the receiver's async
        // hold is released whether or not the key was delivered.
        this.pendingResult.finish();
    }

    @Override
    public final void onConnectionSuspended() {
        this.mediaBrowser.disconnect();
        this.pendingResult.finish();
    }

    @Override
    public final void onConnectionFailed() {
        this.mediaBrowser.disconnect();
        this.pendingResult.finish();
    }
}
