/*
 * The session's own side of a media session (media3 keeps its session implementation
 * package-private): its player, the handler that controller requests run on, whether it was
 * released, the items a controller adds and the media buttons it applies to the player.
 */
package frames;

import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public class MediaSessionCore {
    /** The connection hint that marks the app's own media notification controller. */
    public static final String NOTIFICATION_CONTROLLER_HINT = "androidx.media3.session.MediaNotificationManager";

    public final Context context;
    public final Handler handler;
    public PlayerSession player;
    public volatile boolean released;
    /** Hears the session's control events. */
    public ControlEvent.Listener eventTarget;
    /** Takes the requests of legacy controllers. */
    public final ServiceHolder serviceHolder = new ServiceHolder(this);
    public SessionImpl sessionImpl;
    public PlayerListener playerListener;
    /** The player's state as controllers last got it. */
    public PlayerSnapshot playerSnapshot;
    public androidx.media3.common.Player.Commands availableCommands = androidx.media3.common.Player.Commands.EMPTY;

    public MediaSessionCore(Context context, PlayerSession player) {
        this.context = context;
        this.player = player;
        this.handler = new Handler(player.getApplicationLooper());
    }

    public void setAvailableCommands(androidx.media3.common.Player.Commands commands) {
        availableCommands = commands;
    }

    /** The player's state as the session keeps it (DispatchRunnable kind 13). */
    public PlayerSnapshot getPlaybackInfo() {
        return playerSnapshot;
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
    }

    /** Items a controller adds can be played only when they say where their media is. */
    public ListenableFuture applyItems(ControllerResult controller, List items) {
        for (Object item : items) {
            if (((MediaItem) item).localConfiguration == null) {
                return Futures.immediateFailedFuture(new UnsupportedOperationException());
            }
        }
        return Futures.immediateFuture(items);
    }

    /** True for the app's own notification controller, whose media buttons the session applies itself. */
    public boolean canHandle(ControllerResult controller) {
        return controller.getPackageName().equals(context.getPackageName())
                && controller.controllerVersion != 0
                && controller.connectionHints.getBoolean(NOTIFICATION_CONTROLLER_HINT, false);
    }

    /** Applies a media button to the player; a double tap of play/pause skips to the next item. */
    public boolean dispatchKeyEvent(KeyEvent event, boolean doubleTap, boolean fromNotification) {
        PlayerSession p = player;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                if (doubleTap) {
                    p.seekToNext();
                    return true;
                }
                return Util.handlePlayPauseButtonAction(p);
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                return Util.handlePlayButtonAction(p);
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                return Util.handlePauseButtonAction(p);
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                p.seekToNext();
                return true;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                p.seekToPrevious();
                return true;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                p.seekForward();
                return true;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                p.seekBack();
                return true;
            case KeyEvent.KEYCODE_MEDIA_STOP:
                p.stop();
                return true;
            default:
                return false;
        }
    }
}
