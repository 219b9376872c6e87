/*
 * Binder interface through which a media session reports changes to playback state, repeat mode
 * and shuffle mode. Each call can fail with RemoteException.
 */
package frames;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.media3.session.legacy.PlaybackStateCompat;

public interface PlaybackCallback extends IInterface {
    void onPlaybackStateChanged(PlaybackStateCompat state) throws RemoteException;

    void onRepeatModeChanged(int repeatMode) throws RemoteException;

    void onShuffleModeChanged(int shuffleMode) throws RemoteException;
}
