/*
 * Serves as the ServiceConnection for several unrelated owners: the kind fixed at construction
 * picks the branch both callbacks run, and target is cast to the type that branch expects, so
 * pairing a kind with the wrong owner fails with ClassCastException at the first callback. Connect
 * branches turn the binder into a usable handle and give it to the owner; the matching disconnect
 * branch clears that handle or schedules follow-up work. Kinds 0 to 7 are explicit, and every
 * other value takes the billing override branch.
 */
package frames;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.selvinex.access.service.PathMonitorService;
import com.selvinex.access.service.PathScanService;
import com.selvinex.filemanager.ftpremote.RemoteFtpService;
import com.selvinex.filemanager.module.activity.XfAudioPlayerActivity;
import com.selvinex.filemanager.module.audio.XfAudioPlayerService;
import com.selvinex.filemanager.ui.view.XfMusicPlayerLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ServiceConnectionDispatcher implements ServiceConnection {
    /**
     * Selects the switch branch in both callbacks and must match the type of target.
     */
    public final int kind;
    public final Object target;

    public ServiceConnectionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // position is reused by the music branch below as the restored or current track index.
        int i = this.kind;
        Object obj = this.target;
        int position = 0;
        switch (i) {
            case 0:
                // These getClass calls serve only to throw NullPointerException early on a null
                // name or binder.
                name.getClass();
                binder.getClass();
                RemoteServiceClient serviceClient = (RemoteServiceClient) obj;
                // A non-null local interface means the service object lives in this process and is
                // called directly; otherwise the raw binder is wrapped in a RemoteServiceProxy
                // and calls go through it.
                IInterface queryLocalInterface = binder.queryLocalInterface(RemoteClientService.DESCRIPTOR);
                if (queryLocalInterface != null && (queryLocalInterface instanceof RemoteClientService)) {
                    RemoteClientService iMediaControllerCallback = (RemoteClientService) queryLocalInterface;
                    serviceClient.service = iMediaControllerCallback;
                    try {
                        // Registers the owner's callback under its name and keeps the returned id;
                        // a RemoteException is swallowed, leaving service set but clientId
                        // unchanged.
                        serviceClient.clientId = iMediaControllerCallback.addListener((ClientCallback) serviceClient.callback, serviceClient.name);
                        return;
                    } catch (RemoteException unused) {
                        return;
                    }
                }
                RemoteServiceProxy iMediaControllerCallbackStub = new RemoteServiceProxy(binder, RemoteClientService.DESCRIPTOR, 0);
                serviceClient.service = iMediaControllerCallbackStub;
                try {
                    serviceClient.clientId = iMediaControllerCallbackStub.addListener((ClientCallback) serviceClient.callback, serviceClient.name);
                    return;
                } catch (RemoteException unused3) {
                    return;
                }
            case 1:
                PlayerController connector = (PlayerController) obj;
                // The cast succeeds only when the binder is the service's own PlayerBinder
                // object, which a bound service hands back unwrapped only inside its own process.
                XfAudioPlayerService audioPlayerService = ((PlayerBinder) binder).service;
                PlayerBinder musicPlayer = new PlayerBinder(audioPlayerService);
                connector.player = musicPlayer;
                audioPlayerService.progressListener = connector.progressListener;
                // When a UI callback is waiting, the fragment's playlist view gets the new player
                // and the control and info bars become visible.
                MusicFragmentCallback attachCallback = (MusicFragmentCallback) connector.stateListener;
                if (attachCallback != null) {
                    MusicFragment musicFragment = attachCallback.fragment;
                    musicFragment.playListView.setPlayer(musicPlayer);
                    XfMusicPlayerLayout fileMusicPlayerLayout = musicFragment.playerLayout;
                    fileMusicPlayerLayout.controlBar.setVisibility(View.VISIBLE);
                    fileMusicPlayerLayout.infoBar.setVisibility(View.VISIBLE);
                }
                // A player that already has a playlist only reloads it and its position; otherwise
                // the last list and item are restored from preferences.
                if (connector.player.getPlaylist() != null) {
                    connector.player.reloadPlaylist();
                    connector.player.reloadPosition();
                } else {
                    try {
                        AdPreferences instance = AdPreferences.getInstance();
                        MusicListManager fileMusicListManager = MusicListManager.getInstance();
                        // Both preference keys are read with an empty default, so a first run
                        // falls through to the default list and position 0.
                        String lastMusicList = instance.prefs.getString("key_music_player_last_list", "");
                        RouteInfo playerMusicList = null;
                        // The saved list is matched by name; an empty saved name or no match falls
                        // back to the default list.
                        if (!TextUtils.isEmpty(lastMusicList)) {
                            List musicListList = fileMusicListManager.getLists();
                            if (musicListList != null) {
                                Iterator it = ((ArrayList) musicListList).iterator();
                                while (it.hasNext()) {
                                    RouteInfo playerMusicList2 = (RouteInfo) it.next();
                                    if (playerMusicList2.name.equals(lastMusicList)) {
                                        playerMusicList = playerMusicList2;
                                        break;
                                    }
                                }
                            }
                        }
                        if (playerMusicList == null) {
                            playerMusicList = fileMusicListManager.getDefaultList();
                        }
                        PlayerBinder audioPlayer = connector.player;
                        if (audioPlayer != null) {
                            audioPlayer.setPlaylist(playerMusicList);
                        }
                        position = 0;
                        String lastMusicItme = instance.prefs.getString("key_music_player_last_itme", "");
                        // Finds the index of the saved item by path: with items a, b, c and saved
                        // path b, position becomes 1; an empty or unmatched path leaves 0.
                        if (!TextUtils.isEmpty(lastMusicItme)) {
                            int size = 0;
                            Iterator it2 = playerMusicList.getItems().iterator();
                            while (true) {
                                if (it2.hasNext()) {
                                    if (((PlaylistItem) it2.next()).path.equals(lastMusicItme)) {
                                        position = size;
                                        break;
                                    }
                                    ++size;
                                } else {
                                    break;
                                }
                            }
                        }
                        PlaybackListener callback = connector.listener;
                        // Fragment callbacks are skipped whenever the connector is detached; the
                        // same check guards every fragmentCallback use below.
                        if (callback != null && !connector.released) {
                            PlayerBinder audioPlayer2 = ((MusicFragment) ((CallbackAdapter) callback).target).playerController.player;
                            if (audioPlayer2 != null) {
                                audioPlayer2.selectIndex(position);
                            }
                        }
                    } catch (Exception exception) {
                        // Any failure while restoring is printed and swallowed, so the state sync
                        // below still runs.
                        exception.printStackTrace();
                    }
                }
                connector.player.syncState();
                // The service flags are checked in order: not started, playing, paused, then
                // anything else, and each branch reports a different mix of UI calls; all four end
                // by marking the playlist view as playing and refreshing it when readyCallback is
                // set.
                if (!connector.player.service.started) {
                    if (connector.player.getPlaylist() != null && !connector.player.getPlaylist().getItems().isEmpty()) {
                        position = connector.player.getCurrentIndex();
                        // Only this branch clamps an index of -1 to 0, and it reports nothing to
                        // the fragment when the playlist is missing or empty.
                        if (position == -1) {
                            position = 0;
                        }
                        PlaybackListener playerFragmentCallback = connector.listener;
                        if (playerFragmentCallback != null && !connector.released) {
                            playerFragmentCallback.refreshOnUi(position);
                            connector.listener.onPrepared(position);
                        }
                    }
                    MusicFragmentCallback playerUiCallback = (MusicFragmentCallback) connector.playlistListener;
                    if (playerUiCallback != null) {
                        MusicFragment musicFragment2 = playerUiCallback.fragment;
                        musicFragment2.playListView.setPlaying(true);
                        musicFragment2.playListView.refresh();
                    }
                    return;
                } else if (connector.player.service.playing) {
                    // Playing: the current index is refreshed on the UI and reported as prepared.
                    position = connector.player.getCurrentIndex();
                    PlaybackListener playerFragmentCallback = connector.listener;
                    if (playerFragmentCallback != null && !connector.released) {
                        playerFragmentCallback.refreshOnUi(position);
                        connector.listener.onPrepared(position);
                    }
                    MusicFragmentCallback playerUiCallback = (MusicFragmentCallback) connector.playlistListener;
                    if (playerUiCallback != null) {
                        MusicFragment musicFragment2 = playerUiCallback.fragment;
                        musicFragment2.playListView.setPlaying(true);
                        musicFragment2.playListView.refresh();
                        return;
                    }
                    return;
                } else if (connector.player.service.paused) {
                    // Paused: only onPrepared is reported, without a UI refresh.
                    position = connector.player.getCurrentIndex();
                    PlaybackListener playerFragmentCallback = connector.listener;
                    if (playerFragmentCallback != null && !connector.released) {
                        playerFragmentCallback.onPrepared(position);
                    }
                    MusicFragmentCallback playerUiCallback = (MusicFragmentCallback) connector.playlistListener;
                    if (playerUiCallback != null) {
                        MusicFragment musicFragment2 = playerUiCallback.fragment;
                        musicFragment2.playListView.setPlaying(true);
                        musicFragment2.playListView.refresh();
                        return;
                    }
                    return;
                } else {
                    // Started but neither playing nor paused: onPrepared followed by
                    // finishLoading.
                    position = connector.player.getCurrentIndex();
                    PlaybackListener playerFragmentCallback = connector.listener;
                    if (playerFragmentCallback != null && !connector.released) {
                        playerFragmentCallback.onPrepared(position);
                        connector.listener.finishLoading(position);
                    }
                    MusicFragmentCallback playerUiCallback = (MusicFragmentCallback) connector.playlistListener;
                    if (playerUiCallback != null) {
                        MusicFragment musicFragment2 = playerUiCallback.fragment;
                        musicFragment2.playListView.setPlaying(true);
                        musicFragment2.playListView.refresh();
                        return;
                    }
                    return;
                }
            case 2:
                // notifyAll wakes any thread blocked in lock.wait, which then sees the messenger
                // already set because both writes happen inside the same monitor.
                synchronized (((PathMonitorService) obj).lock) {
                    ((PathMonitorService) obj).clientMessenger = new Messenger(binder);
                    ((PathMonitorService) obj).scanEnabled = false;
                    ((PathMonitorService) obj).lock.notifyAll();
                    return;
                }
            case 3:
                // This kind needs no work on connect; only its disconnect branch acts.
                return;
            case 4:
                FtpServerManager iFtpServerStateListener = (FtpServerManager) obj;
                FtpBinder ftpServerBinder = (FtpBinder) binder;
                ftpServerBinder.getClass();
                // Clears the static stopped flag shared by all RemoteFtpService users before
                // publishing the server.
                RemoteFtpService.stopped = false;
                iFtpServerStateListener.service = ftpServerBinder.server;
                iFtpServerStateListener.bound = true;
                // The pending listener is told once and then cleared, so a later reconnect does
                // not notify it again.
                ConnectionListener onStateChangeListener = iFtpServerStateListener.pendingListener;
                if (onStateChangeListener != null) {
                    onStateChangeListener.onConnected();
                }
                iFtpServerStateListener.pendingListener = null;
                return;

            case 5:
                XfAudioPlayerActivity musicPlayerActivity = (XfAudioPlayerActivity) obj;
                PlayerBinder musicPlayerBinder = (PlayerBinder) binder;
                musicPlayerActivity.musicPlayer = new PlayerBinder(musicPlayerBinder.service);
                // onPlayerReady runs before the service callback is installed and before the
                // player view is attached.
                musicPlayerActivity.onPlayerReady();
                musicPlayerActivity.musicPlayer.service.progressListener = musicPlayerActivity.serviceCallback;
                musicPlayerActivity.pendingPlayer = null;
                // If the player view is not ready yet, no view is attached here.
                if (musicPlayerActivity.isPlayerViewReady()) {
                    PlayerBinder musicPlayer2 = musicPlayerActivity.musicPlayer;
                    musicPlayerActivity.attachedPlayer = musicPlayer2;
                    musicPlayerActivity.playerView.setPlayer(musicPlayer2);
                    musicPlayerActivity.updatePlayerViews();
                    return;
                }
                return;
            case 6:
                ServiceConnectionHelper helper = (ServiceConnectionHelper) obj;
                helper.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", name);
                // Work on the binder is deferred by posting a ConnectedRunnable to the helper's
                // handler, so it runs on that handler's thread and in its order.
                ConnectedRunnable remoteListenerRegistry2 = new ConnectedRunnable(this, binder);
                helper.getHandler().post(remoteListenerRegistry2);
                return;
            // Kind 7 hands the binder to the target queue inside a BinderTask and takes no other
            // action.
            case 7:
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    "onServiceConnected: ".concat(String.valueOf(name));
                }
                ((ConnectionTaskQueue) obj).enqueue(new BinderTask(this, 10, binder, false));
                return;
            default:
                com.google.android.gms.internal.play_billing.a.h("BillingClientTesting", "Billing Override Service connected.");
                BillingTestClient billingClient = (BillingTestClient) obj;
                int stubType = BillingStub.TYPE;
                RemoteServiceInterface overrideService = null;
                // A null binder leaves overrideService null; otherwise a local implementation is
                // used directly and any other binder is wrapped in a ServiceProxy under the same
                // descriptor.
                if (binder != null) {
                    IInterface queryLocalInterface2 = binder.queryLocalInterface("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService");
                    overrideService = (queryLocalInterface2 == null || !(queryLocalInterface2 instanceof RemoteServiceInterface)) ? new ServiceProxy(binder, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService", 6) : (RemoteServiceInterface) queryLocalInterface2;
                }
                billingClient.overrideService = overrideService;
                // connectionState 2 is set only here, and the disconnect branch resets it to 0.
                billingClient.connectionState = 2;
                billingClient.recordEvent(26);
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Each branch undoes or follows up the connect branch of the same kind.
        switch (this.kind) {
            case 0:
                // Same early null check as on connect; clearing service leaves clientId as it was.
                name.getClass();
                ((RemoteServiceClient) this.target).service = null;
                return;
            case 1:
                ((PlayerController) this.target).player = null;
                return;
            // Kinds 2 and 3 clear no state; each schedules a DispatchRunnable2 on the service's
            // handler 3000 ms later, with its own kind value.
            case 2:
                ((PathMonitorService) this.target).handler.postDelayed(new DispatchRunnable2(this, 9), 3000L);
                return;
            case 3:
                ((PathScanService) this.target).handler.postDelayed(new DispatchRunnable2(this, 11), 3000L);
                return;
            case 4:
                FtpServerManager iFtpServerStateListener = (FtpServerManager) this.target;
                // Mirrors the connect branch: the server handle is dropped and bound cleared,
                // while the static stopped flag is left alone.
                iFtpServerStateListener.service = null;
                iFtpServerStateListener.bound = false;
                return;
            case 5:
                ((XfAudioPlayerActivity) this.target).musicPlayer = null;
                return;
            case 6:
                ServiceConnectionHelper helper = (ServiceConnectionHelper) this.target;
                helper.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", new Object[]{name});
                // As on connect, the follow-up is posted to the helper's handler rather than run
                // inline.
                DisconnectedRunnable remoteListenerRegistry2 = new DisconnectedRunnable(this, 0);
                helper.getHandler().post(remoteListenerRegistry2);
                return;
            case 7:
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    "onServiceDisconnected: ".concat(String.valueOf(name));
                }
                // Queued on the same target queue that received the connect task.
                DisconnectTask disconnectTask = new DisconnectTask(this, 1);
                ((ConnectionTaskQueue) this.target).enqueue(disconnectTask);
                return;
            default:
                int logLevel = com.google.android.gms.internal.play_billing.a.a;
                Log.isLoggable("BillingClientTesting", 5);
                BillingTestClient billingClient = (BillingTestClient) this.target;
                billingClient.overrideService = null;
                billingClient.connectionState = 0;
                return;
        }
    }
}
