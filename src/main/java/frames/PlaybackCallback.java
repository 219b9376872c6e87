/*
 * Binder interface through which a media session reports changes to playback state, repeat mode
 * and shuffle mode. Each call can fail with RemoteException.
 */
package frames;

import android.os.IInterface;
import android.os.RemoteException;

import android.support.v4.media.session.PlaybackStateCompat;

public interface PlaybackCallback extends IInterface {
    void onPlaybackStateChanged(PlaybackStateCompat state) throws RemoteException;

    void onRepeatModeChanged(int repeatMode) throws RemoteException;

    void onShuffleModeChanged(int shuffleMode) throws RemoteException;
}
