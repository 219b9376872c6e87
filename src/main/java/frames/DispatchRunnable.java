/*
 * Packs many unrelated deferred actions into one Runnable type. The int kind selects a branch of
 * run, and each branch casts the untyped source and payload to the types it needs. A runnable
 * whose fields don't match its kind fails with ClassCastException only when run executes, not when
 * it is built. Some branches only forward to static helpers. Others do the work inline: installing
 * a player in a media session, relaying a custom command result, adjusting a text selection,
 * toggling a drawer preference, and mapping the active network to a connection code. Any kind
 * outside 0 to 28 falls through to the bitmap cache branch.
 */
package frames;

import androidx.media3.session.SessionResult;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.media3.common.util.Assertions;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.mbridge.msdk.out.strategy.component.NativeComponentStrategy;

import io.appmetrica.analytics.impl.Ag;
import io.appmetrica.analytics.impl.M9;
import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.impl.Pa;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import kotlin.Unit;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch of run. Values 0 to 28 have their own case; every other value, negatives
     * included, reaches the default branch.
     */
    public final int kind;

    /**
     * The first operand of the chosen action, usually the object acted on. Its expected type
     * depends on kind.
     */
    public final Object source;

    /**
     * The second operand of the chosen action, cast per kind in run.
     */
    public final Object payload;

    /**
     * General constructor. The caller must pair kind with a source and payload of the types that
     * branch casts to.
     */
    public DispatchRunnable(int kind, Object source, Object payload) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }

    /**
     * Fixes kind 11, so run only executes the given Runnable after touching source.
     */
    public DispatchRunnable(MediaSessionCore source, ControllerResult controllerResult, Runnable payload) {
        this.kind = 11;
        this.source = source;
        this.payload = payload;
    }

    /**
     * Fixes kind 1. The arguments come in payload-then-source order, the reverse of the general
     * constructor.
     */
    public DispatchRunnable(M9 payload, io.appmetrica.analytics.impl.sg source) {
        this.kind = 1;
        this.payload = payload;
        this.source = source;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Copies the final fields into locals once, so each branch reads them without further
        // field access.
        int kind = this.kind;
        Object payload = this.payload;
        Object source = this.source;
        switch (kind) {
            // Kinds 0 to 4 only cast source and payload and hand them to static helpers of the
            // imported classes.
            case 0:
                M9.a((io.appmetrica.analytics.impl.sg) source, (Ag) payload);
                break;
            case 1:
                M9.a((M9) payload, (io.appmetrica.analytics.impl.sg) source);
                break;
            case 2:
                MaxFullscreenAdImpl.p((MaxFullscreenAdImpl) source, (Long) payload);
                break;
            case 3:
                MaxFullscreenAdImpl.b.d((MaxFullscreenAdImpl.b) source, (MaxAd) payload);
                break;
            case 4:
                MaxFullscreenAdImpl.b.e((MaxFullscreenAdImpl.b) source, (com.applovin.impl.g3) payload);
                break;
            case 5:
                // Kind 5 resolves a state from the format holder, the holder's current
                // sessionConfig and 0, and publishes it through pendingRef.set.
                StateHolder stateHolder = (StateHolder) source;
                FormatHolder formatHolder = (FormatHolder) payload;
                stateHolder.pendingRef.set(stateHolder.resolveState(formatHolder, stateHolder.sessionConfig, 0));
                break;
            // Kinds 6 to 10 forward one platform media-metrics event each to the matching static
            // method of MetricsSink.
            case 6:
                MetricsSink.onTrackChange((MetricsSink) source, (TrackChangeEvent) payload);
                break;
            case 7:
                MetricsSink.onNetwork((MetricsSink) source, (NetworkEvent) payload);
                break;
            case 8:
                MetricsSink.onPlaybackError((MetricsSink) source, (PlaybackErrorEvent) payload);
                break;
            case 9:
                MetricsSink.onPlaybackMetrics((MetricsSink) source, (PlaybackMetrics) payload);
                break;
            case 10:
                MetricsSink.onPlaybackState((MetricsSink) source, (PlaybackStateEvent) payload);
                break;
            case 11:
                MediaSessionCore mediaSessionCore = (MediaSessionCore) source;
                Runnable runnable = (Runnable) payload;
                // Calling getClass here throws NullPointerException when source is null, before
                // the payload runs.
                mediaSessionCore.getClass();
                runnable.run();
                break;
            case 12:
                // Kind 12 installs a player in the session. It stores the player, registers and
                // records a new listener, notifies the controller callback, activates the media
                // session, captures a full snapshot, and finally publishes the player's available
                // commands.
                MediaSessionCore sessionOwner = (MediaSessionCore) source;
                PlayerSession playerSession = (PlayerSession) payload;
                SessionImpl sessionImpl = sessionOwner.sessionImpl;
                sessionOwner.player = playerSession;
                PlayerListener playerListener = new PlayerListener(sessionOwner, playerSession);
                playerSession.addListener(playerListener);
                sessionOwner.playerListener = playerListener;
                // A RemoteException from the controller callback is only logged, so the session is
                // still activated and the snapshot still built.
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    sessionImpl.controllerCallback.onPlayerChanged(0, playerSession);
                } catch (RemoteException e) {
                    Logger2.logError("Exception in using media1 API", e);
                }
                ((LegacySessionHolder) sessionImpl.legacyStub.sessionHolder).mediaSession.setActive(true);
                // Each optional field is read only when isCommandAvailable allows it. Otherwise a
                // fixed fallback is used: EMPTY playlist metadata, volume 1.0F, DEFAULT audio
                // attributes, UNKNOWN device info, device volume 0, and DEFAULT_WITHOUT_CONTEXT
                // track selection parameters.
                sessionOwner.playerSnapshot = new PlayerSnapshot(playerSession.getPlayerError(), 0, playerSession.createSessionPositionInfo(),
                        playerSession.createPositionInfo(), playerSession.createPositionInfo(), 0, playerSession.getPlaybackParameters(),
                        playerSession.getRepeatMode(), playerSession.getShuffleModeEnabled(), playerSession.getVideoSize(),
                        playerSession.getCurrentTimeline(), 0,
                        playerSession.isCommandAvailable(18) ? playerSession.getPlaylistMetadata() : androidx.media3.common.MediaMetadata.EMPTY,
                        playerSession.isCommandAvailable(22) ? playerSession.getVolume() : 1.0F, 1.0F,
                        playerSession.isCommandAvailable(21) ? playerSession.getAudioAttributes() : androidx.media3.common.AudioAttributes.DEFAULT, 0,
                        playerSession.isCommandAvailable(28) ? playerSession.getDeviceInfo() : androidx.media3.common.DeviceInfo.UNKNOWN, playerSession.getCurrentCues(),
                        playerSession.isCommandAvailable(23) ? playerSession.getDeviceVolume() : 0,
                        playerSession.isDeviceMuted(), playerSession.getPlayWhenReady(), 1, playerSession.getPlaybackSuppressionReason(),
                        playerSession.getPlaybackState(), playerSession.isPlaying(), playerSession.isLoading(),
                        playerSession.getMediaMetadata(), playerSession.getSeekBackIncrement(), playerSession.getSeekForwardIncrement(),
                        playerSession.getMaxSeekToPreviousPosition(),
                        playerSession.isCommandAvailable(30) ? playerSession.getTrackSelectionParameters() : androidx.media3.common.TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT,
                        playerSession.getCurrentTracks());
                // Commands are set after the snapshot is in place.
                sessionOwner.setAvailableCommands(playerSession.getAvailableCommands());
                break;
            case 13:
                // Kind 13 completes the payload's future completer with the session's current
                // playback info.
                MediaSessionCore mediaSessionHolder22 = (MediaSessionCore) source;
                ((androidx.concurrent.futures.CallbackToFutureAdapter.Completer) payload).set(mediaSessionHolder22.getPlaybackInfo());
                break;
            case 14:
                // Kind 14 blocks the running thread on the future, then always reports one result
                // to the ResultReceiver. On cancellation it sends SessionResult(1), for example.
                // On an execution failure or interrupt it sends SessionResult(-1). A null result
                // makes checkNotNull throw; that exception isn't caught here, so nothing is sent.
                java.util.concurrent.Future sessionHolder = (java.util.concurrent.Future) source;
                ResultReceiver resultReceiver = (ResultReceiver) payload;
                SessionResult sessionResult;
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    sessionResult = (SessionResult) sessionHolder.get();
                    Assertions.checkNotNull(sessionResult, "SessionResult must not be null");
                } catch (CancellationException e) {
                    Logger2.logWarning("Custom command cancelled", e);
                    sessionResult = new SessionResult(1);
                } catch (ExecutionException | InterruptedException e) {
                    Logger2.logWarning("Custom command failed", e);
                    sessionResult = new SessionResult(-1);
                }
                resultReceiver.send(sessionResult.resultCode, sessionResult.extras);
                break;
            case 15:
                // Kind 15 looks up the stored result by the remote callback's binder and removes
                // it. When no match exists, nothing changes.
                ControllerHolder controllerHolder = (ControllerHolder) source;
                IInterface remoteCallback = (RemoteCallback) payload;
                RequestContext requestContext = controllerHolder.context;
                ControllerResult result = requestContext.findResult(remoteCallback.asBinder());
                if (result != null) {
                    requestContext.removeResult(result);
                }
                break;
            case 16:
                ((ControllerHolder) source).context.addResult((ControllerResult) payload);
                break;
            case 17:
                ((Acceptor) source).accept((androidx.media3.exoplayer.source.MediaSourceEventListener) payload);
                break;
            case 18:
                // Kinds 18 and 20 only forward their cast operands to static helpers.
                MediationServiceImpl.b.a((MediationServiceImpl.b) source, (MaxAd) payload);
                break;
            case 19:
                TextFieldState textFieldState = (TextFieldState) source;
                EditText editText = (EditText) payload;
                // The holder's value is cast to String, so a null value fails at the contains call
                // below.
                String str = (String) textFieldState.value;
                // Select the name without its extension when possible.
                if (str.contains(".") && textFieldState.selectable) {
                    // For "report.tar.gz" the last dot is at index 10, so "report.tar" is
                    // selected. For ".bashrc" the range is 0 to 0, which leaves an empty selection
                    // at the start.
                    editText.setSelection(0, str.lastIndexOf("."));
                } else {
                    editText.selectAll();
                }
                break;
            case 20:
                NativeComponentStrategy.b((NativeComponentStrategy) source, (Exception) payload);
                break;
            case 21:
                // Kind 21 turns the su preference on before checking permission and rolls it back
                // when the check fails. Afterwards the preference is true only if the check
                // succeeded. The path resolver is refreshed either way. Only on failure are the
                // drawer refresh and the kind-23 task for the switch posted.
                LeftDrawerAdapter leftDrawerAdapter = (LeftDrawerAdapter) source;
                CompoundButton compoundButton = (CompoundButton) payload;
                Activity activity = leftDrawerAdapter.activity;
                ServerPreferences.getInstance().setSuEnabled(true);
                boolean granted = Permissions.isGranted(activity, true);
                if (!granted) {
                    ServerPreferences.getInstance().setSuEnabled(false);
                }
                PathResolver.getInstance().refresh();
                if (!granted) {
                    activity.runOnUiThread(new DrawerRefreshRunnable(leftDrawerAdapter, 1));
                    leftDrawerAdapter.listener.post(new TaskRunnable2(compoundButton, 23));
                }
                break;
            case 22:
                LeftDrawerAdapter leftDrawerAdapter2 = (LeftDrawerAdapter) source;
                String str2 = (String) payload;
                // Stays false when the lookup throws, so any failure is reported to the drawer as
                // a disabled flag.
                boolean enabled = false;
                try {
                    enabled = FileService.getInstance().isEnabled(str2);
                } catch (Exception unused) {
                }
                TextAndThreadUtils.execute(new DrawerFlagTask(leftDrawerAdapter2, enabled, str2, 2));
                break;
            case 23:
                // Kind 23 registers a receiver for connectivity-change broadcasts, wrapping the
                // target in a kind-10 ReceiverDispatcher. Each run registers a new receiver.
                NetworkCallbackTarget networkCallbackTarget = (NetworkCallbackTarget) source;
                Context context = (Context) payload;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new ReceiverDispatcher(networkCallbackTarget, 10), intentFilter);
                break;
            case 24:
                ReceiverDispatcher receiverDispatcher = (ReceiverDispatcher) source;
                Context context2 = (Context) payload;
                NetworkCallbackTarget networkCallbackTarget2 = (NetworkCallbackTarget) receiverDispatcher.target;
                ConnectivityManager connectivityManager = (ConnectivityManager) context2.getSystemService("connectivity");
                // Starts at 2 and keeps that value wherever a branch leaves with break resolved
                // without assigning, as for getType 1 or subtype 18.
                int networkType = 2;
                // Every exit by break resolved skips the fallback at the end of the block. The
                // assignment of 0 there is reached only when connectivityManager is null, or when
                // subtype 20 occurs below Android Q.
                resolved:
                {
                    if (connectivityManager != null) {
                        NetworkInfo activeNetworkInfo;
                        try {
                            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        } catch (SecurityException unused2) {
                            networkType = 0;
                            break resolved;
                        }
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            networkType = 1;
                            break resolved;
                        }
                        int type = activeNetworkInfo.getType();
                        // getType values 0, 4 and 5 go on to the subtype switch. 1 keeps 2, 6
                        // gives 5, 9 gives 7, and any other type gives 8. For example, getType 9
                        // leaves the block with networkType 7.
                        if (type != 0) {
                            if (type == 1) {
                                break resolved;
                            }
                            if (type != 4 && type != 5) {
                                if (type == 6) {
                                    networkType = 5;
                                } else if (type == 9) {
                                    networkType = 7;
                                } else {
                                    networkType = 8;
                                }
                                break resolved;
                            }
                        }
                        // Subtypes 1 and 2 give 3. The listed range 3 to 17 gives 4, 13 alone
                        // gives 5, and 18 keeps 2. Any unlisted subtype, such as 16 or 19, gives
                        // 6.
                        switch (activeNetworkInfo.getSubtype()) {
                            case 1:
                            case 2:
                                networkType = 3;
                                break resolved;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 14:
                            case 15:
                            case 17:
                                networkType = 4;
                                break resolved;
                            case 13:
                                networkType = 5;
                                break resolved;
                            case 18:
                                break resolved;
                            case 20:
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    networkType = 9;
                                    break resolved;
                                }
                                // This plain break leaves only the switch, so subtype 20 below Q
                                // falls to the fallback and ends as 0.
                                break;
                            default:
                                networkType = 6;
                                break resolved;
                        }
                    }
                    networkType = 0;
                }
                // From Android S on, a result of 5 is handed to NetworkHelper.notifyType instead
                // of the target. For example, getType 6 takes that path. Every other case delivers
                // the number straight to onConnectionType.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && networkType == 5) {
                    NetworkHelper.notifyType(context2, networkCallbackTarget2);
                } else {
                    networkCallbackTarget2.onConnectionType(networkType);
                }
                break;
            case 25:
                // Kinds 25 and 27 forward to static helpers. Kind 26 emits the payload with Unit
                // as the second argument, and kind 28 invokes the function with the drawable.
                O0.a((O0) source, (PluginErrorDetails) payload);
                break;
            case 26:
                ((EventSink) source).emit((EventPayload) payload, Unit.INSTANCE);
                break;
            case 27:
                Pa.a((io.appmetrica.analytics.impl.sg) source, (Pa) payload);
                break;
            case 28:
                ((kotlin.jvm.functions.Function1) source).invoke((Drawable) payload);
                break;
            default:
                // The default branch puts the bitmap into the holder's cache together with
                // bitmapHolder.key.
                BitmapHolder bitmapHolder = (BitmapHolder) source;
                Bitmap bitmap = (Bitmap) payload;
                bitmapHolder.cache.put(bitmap, bitmapHolder.key);
                break;
        }
    }
}
