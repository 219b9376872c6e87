/*
 * Lets an implementer override only the session events it needs, since every method defaults to
 * doing nothing. Most methods take a leading id and may throw RemoteException; onReset and
 * onComplete take no arguments and declare no exception.
 */
package frames;

import androidx.media3.session.SessionResult;

import android.os.RemoteException;

import androidx.media3.common.Metadata;
import androidx.media3.common.Player;

/**
 * Callback interface whose methods all default to no-ops.
 */
public interface ServiceCallback {

    default void onSessionStarted(int id) throws RemoteException {}
    default void onMetadataChanged(int id, Metadata metadata) throws RemoteException {}
    default void onPlaybackChanged(int id, PlayerState state, Player.Commands flags, boolean b, boolean b2) throws RemoteException {}
    default void onItemInserted(int id, SessionItems items, boolean b, boolean b2, int i) throws RemoteException {}
    default void onRangeChanged(int id, int start, int end) throws RemoteException {}
    default void onEventReceived(int id, SessionEvent event) throws RemoteException {}
    default void onItemRemoved(int id, Player.Commands flags) throws RemoteException {}
    default void onReset() {}
    default void onComplete() {}
    default void onItemMoved(int id, SessionResult result) throws RemoteException {}
}
