/*
 * Defines a Binder-style callback interface, since it extends IInterface. Its methods carry
 * session events such as extras, volume, shuffle, rating and playback changes, each as an int code
 * and Bundles. Every method except onPlaybackStateChanged declares RemoteException.
 */
package frames;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void onExtrasChanged(int code, Bundle args) throws RemoteException;
    void onSetPlaybackFlags(Bundle args, int code, boolean flag) throws RemoteException;
    void onDestroyed() throws RemoteException;
    void onCustomAction(int code, Bundle args) throws RemoteException;
    void onPlaybackStateChanged(int code, Bundle args);
    void onPlayFromBundle(int code, Bundle args, Bundle extras) throws RemoteException;
    void onVolumeChanged(int type, int value, int flags) throws RemoteException;
    void onRatingAction(int code) throws RemoteException;
    void onPrepareFromBundle(int code, Bundle args, Bundle extras) throws RemoteException;
    void onShuffleMode(int code, Bundle args) throws RemoteException;
    void onSessionEvent(int code, Bundle args) throws RemoteException;
}
