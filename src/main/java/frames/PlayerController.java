/*
 * A screen's hold on the audio player service: it starts and binds the service, and reaches the
 * bound player through it once connected.
 */
package frames;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.selvinex.filemanager.module.audio.XfAudioPlayerService;

public final class PlayerController implements ServiceConnection {
    public Context context;
    public PlayerBinder player;
    public boolean bound;
    public boolean serviceStarted;
    public boolean released;
    /** Told of the player's state changes (through the service's progress listener). */
    public PlaybackListener listener;
    /** Given to the service as its progress listener; it passes the service's events to listener. */
    public PlaybackObserver progressListener;
    /** The music page's connection to the service, used in place of this one. */
    public ServiceConnection connection;
    /** The music page's callbacks (its MusicFragmentCallback): told when the player attaches, and when its playlist plays. */
    public Object stateListener;
    public Object playlistListener;

    /** Starts the service on intent (with the file's Uri, when there is one) and binds to it. */
    public void connect(Context context, Intent intent) {
        this.context = context;
        intent.setClass(context, XfAudioPlayerService.class);
        context.startService(intent);
        serviceStarted = true;
        bound = context.bindService(new Intent(context, XfAudioPlayerService.class), this, Context.BIND_AUTO_CREATE);
    }

    public void disconnect() {
        released = true;
        if (bound) {
            bound = false;
            context.unbindService(this);
        }
        player = null;
    }

    public boolean isPrepared() {
        return player != null && player.service.started;
    }

    public boolean isPlaying() {
        return player != null && player.service.playing && !player.service.paused;
    }

    public boolean isPaused() {
        return player != null && player.service.paused;
    }

    /** The index of the track that follows, or -1 when none does (or no player is bound). */
    public int getNextIndex() {
        return player == null ? -1 : player.getNextIndex();
    }

    /** Stops the bound service telling this controller's progress listener of its state changes. */
    public void cancelUpdates() {
        if (player != null && player.service.progressListener == progressListener) {
            player.service.progressListener = null;
        }
    }

    public void stopPlayback() {
        if (player != null) {
            player.stopPlayback();
        }
    }

    public long getDuration() {
        return isPrepared() ? player.service.mediaPlayer.getDuration() : 0L;
    }

    public void seekTo(int position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        player = (PlayerBinder) binder;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        player = null;
    }
}
