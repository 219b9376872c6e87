/*
 * Full-screen player activity that plays the URI from its launch intent in a custom video view and
 * can hand playback to a Cast receiver. A main-thread Handler drives the timing: its numbered
 * messages load and start the video, show or hide the local and cast controllers, and poll the
 * position to toggle the loading spinner. The lifecycle methods share the position and pause
 * flags. onPause saves them, onStop releases the player and sets wasStopped, and onResume reads
 * them to reload, resume or stay paused. A background scan builds a playlist of the videos listed
 * after the current one in its folder, which drives the next button, and a popup menu offers
 * share, delete and replay. When a cast session connects, local playback pauses, castState becomes
 * 1 and CastPlayerControl routes controller calls to CastManager until the session ends.
 */
package com.selvinex.filemanager.module.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.hardware.usb.UsbManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.app.MediaRouteButton;

import com.afollestad.materialdialogs.MaterialDialog;
import com.esuper.file.explorer.R;
import com.selvinex.chromecast.CastMediaController;
import com.selvinex.chromecast.CastRoutesDialog;
import com.selvinex.filemanager.OpenFileProvider;
import com.selvinex.filemanager.base.BaseNoActionBarActivity;
import com.selvinex.filemanager.base.CustomMediaController;
import com.selvinex.filemanager.ui.materialdialog.MaterialDialogUtil;
import com.selvinex.filemanager.ui.notification.ChromeCastPlayerNotificationHelper;
import com.selvinex.filemanager.ui.view.CornerImageView;
import com.selvinex.filemanager.ui.view.CustomVideoView;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;

import frames.AppConfig;
import frames.CastManager;
import frames.CastPlayListener;
import frames.DrawableUtils;
import frames.FileSelectionUtil;
import frames.FileSystem;
import frames.FileIoUtils;
import frames.IconMenuItemList;
import frames.MenuBoundsProvider;
import frames.MenuItemList;
import frames.MenuListView;
import frames.MenuPopup;
import frames.PathTypes;
import frames.PathUtils;
import frames.FilePathUtils;
import frames.PlaybackFocusHelper;
import frames.PopupMenuItem;
import frames.ScreenUtils;
import frames.StorageType;
import frames.ThemeUtils;
import frames.ThreadUtils;
import frames.ToastUtils;
import frames.UriMediaItem;
import frames.ViewAnimUtils;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.Unit;

/**
 * 播放全部视频文件
 */
public class XfVideoPlayerActivity extends BaseNoActionBarActivity implements MenuBoundsProvider {

    private CustomVideoView videoView;
    private CustomMediaController mediaController;
    private CastMediaController castMediaController;
    /**
     * Created once in setupCastControls and reused by attachCastPlayer; its positionRead flag
     * decides in message 5 whether the cast controller is shown again.
     */
    private CastPlayerControl castPlayerControl;
    private View titleBar, loadingView;
    private LinearLayout backButtonLayout;
    private TextView titleText;
    protected View menuButton, chromecastMenuButton;
    private CastContext castContext;
    private FrameLayout castViewContainer;
    private CastSession castSession;

    /**
     * Built on first use by showInfoDialog and reused for every later seek notice.
     */
    private MaterialDialog infoDialog;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Pauses only when the view is playing; otherwise the message does nothing.
                    if (videoView.isPlaying()) {
                        videoView.pause();
                    }
                    break;
                case 2:
                    // Once an error has been handled, a delayed load is dropped, so the failed URI
                    // is not set again after the error dialog or the hand-off.
                    if (errorShown)
                        break;
                    try{
                        // Any exception from loading or starting is swallowed here, so a bad
                        // message cannot crash the main loop; the spinner is left as it was.
                        videoView.setVideoURI(videoUri);
                        startPlayback();

                        // needsReload becomes true after the first load or any seek, so the
                        // spinner is forced on only while the video has not loaded yet.
                        if (!needsReload) {
                            loadingView.setVisibility(View.VISIBLE);
                        }
                        // A positive arg1 resumes at the saved position, for example 42000 ms
                        // after coming back from the background; 0 plays from the start.
                        if (msg.arg1 > 0) {
                            videoView.seekTo(msg.arg1);
                        }
                        if (msg.arg1 == 0) {
                            // On a fresh start of a URI whose text ends in "3gpp", the controls
                            // are shown at once and message 3 hides them 3000 ms later.
                            if (videoUri.toString().endsWith("3gpp")) {
                                showMediaControls();

                                Message newMsg = handler.obtainMessage(3);
                                handler.sendMessageDelayed(newMsg, 3000);
                            }
                        }
                    } catch (Exception e) {
                    }
                    break;
                case 3:
                    mediaController.hideController();
                    break;
                case 4:
                    showMediaControls();

                    Message newMsg = handler.obtainMessage(3);
                    handler.sendMessageDelayed(newMsg, 3000);
                    break;
                case 5:
                    // These checks end the self-rescheduling loop that attachCastPlayer keeps
                    // alive: once casting stops, the controller is missing or the activity is
                    // finishing, nothing is reposted.
                    if (isNotCasting())
                        break;

                    if (castMediaController == null)
                        break;

                    if (isFinishing())
                        break;

                    // The cast controller is shown again (with no timeout) while it is hidden, or
                    // while its position has not been read since the receiver last stopped
                    // playing.
                    if (!castMediaController.isShown()
                            || !castPlayerControl.isPositionRead()) {
                        castMediaController.show(0);
                    }
                    // attachCastPlayer reposts message 5 after 1500 ms, so this case repeats about
                    // every 1.5 s while casting; the title is refreshed each time.
                    attachCastPlayer();
                    castMediaController.setVideoTitle(titleText.getText()
                            .toString());
                    break;
                case 6:
                    if (castMediaController != null) {
                        castMediaController.hide();
                    }
                    break;
                case 7:
                    loadingView.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    loadingView.setVisibility(View.GONE);
                    break;
                case 9:
                    // Stall detector. If the position moved, the time is recorded and the spinner
                    // is hidden unless the view is buffering. If it stayed the same for more than
                    // 2000 ms while buffering or playing, the spinner is shown. Example: position
                    // stuck at 5000, last change at 10000 ms and now 12500 ms gives 2500 > 2000,
                    // so the spinner appears.
                    long position = videoView.getCurrentPosition();
                    if (position != lastPosition) {
                        if (!videoView.isBuffering()) {
                            if (loadingView.getVisibility() == View.VISIBLE) {
                                loadingView.setVisibility(View.GONE);
                            }
                        }
                        lastPositionChangeTime = System.currentTimeMillis();
                        lastPosition = position;
                    } else {
                        if ((System.currentTimeMillis() - lastPositionChangeTime) > 2000) {
                            if ((videoView.isBuffering() || videoView.isPlaying())) {
                                loadingView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Reposts itself every 1000 ms. savePlaybackState removes it and startPlayback
                    // posts it only when none is pending, so normally a single poll loop runs.
                    Message newMsg2 = handler.obtainMessage(9);
                    handler.sendMessageDelayed(newMsg2, 1000);
            }
        }
    };

    /**
     * Position in ms saved on pause, on stop via state saving, or on restore, and consumed by the
     * next load; it is reset to 0 once used.
     */
    private int playbackPosition = 0;
    private Uri videoUri = null;
    private String videoPath = null;
    /**
     * True once the video has loaded or a seek began. Replay reloads only when it is set, and it
     * keeps message 2 from forcing the spinner on.
     */
    private boolean needsReload = false;
    /**
     * Set by the first error callback; later errors and pending load messages are then ignored.
     */
    private boolean errorShown = false;
    /**
     * Last polled position and the wall-clock time it last changed, used by message 9 to detect a
     * stall.
     */
    private long lastPosition = 0;
    private long lastPositionChangeTime = 0;
    private TextView castStatusText = null;
    private BroadcastReceiver usbReceiver = null;
    private View placeholderView = null;
    private SessionManagerListener<CastSession> sessionListener;
    private Rect menuBounds;
    private MenuPopup popupMenu;
    private MenuListView menuAdapter;
    private PopupMenuItem replayItem, deleteItem, shareItem;
    /**
     * The playlist always starts with the current URI at index 0; playNextVideo moves
     * playlistIndex forward through it.
     */
    private int playlistIndex = 0;
    private List<Uri> playlist = new ArrayList<>();
    /**
     * Once the lock button fixes the orientation, the full-screen button no longer changes it for
     * the rest of this activity's life.
     */
    private boolean orientationLocked = false;
    private Executor executor = Executors.newSingleThreadExecutor();
    /**
     * 0 means local playback and 1 means casting. setupCastControls and stopCastPlayback set it,
     * and isNotCasting reads it.
     */
    private int castState = 0;
    /**
     * Set while the receiver seeks; the next onPlaying after a seek shows the info dialog and
     * clears it.
     */
    private boolean seeking = false;
    /**
     * Set on the first back or menu key down. A controller hide caused by that key then dismisses
     * the popup menu instead of hiding the controls.
     */
    private boolean backPressed = false;
    /**
     * Flags that tell resumePlayback whether to reload after a release, resume at the saved
     * position, or stay paused; onStop and pausePlayback set them.
     */
    boolean wasStopped = false;
    boolean pausedWhilePlaying = false;
    boolean wasNotPlaying = false;
    /**
     * Playback focus helper, acquired in initCastHelper and released in updateCastAvailability.
     */
    PlaybackFocusHelper castHelper = null;

    /**
     * Records whether the helper is currently held; castLock guards its read and write.
     */
    Boolean castReady = false;
    private Object castLock = new Object();

    /**
     * 视频已经准备好可以播放
     * @param mp
     */
    private void onPrepared(MediaPlayer mp){
        // Clears the spinner and enables the controller, then shows the controls 500 ms later
        // through message 4, which hides them again 3 s after that.
        onLoadingFinished();
        handler.sendMessageDelayed(handler.obtainMessage(4), 500);
        //更新下一页菜单
        updateNextButton();
    }

    /**
     * Marks the video as loaded so replay and seeks can reload it, hides the spinner and playback
     * bar, and enables the controller; a setEnabled failure is ignored.
     */
    private void onLoadingFinished(){
        needsReload = true;
        loadingView.setVisibility(View.GONE);
        mediaController.onVideoLoaded();
        mediaController.setPlaybackBarVisible(View.GONE);
        try {
            mediaController.setEnabled(true);
        } catch (Exception e) {
        }
    }

    /**
     * 视频播放完成
     * @param mp
     */
    private void onPlaybackCompleted(MediaPlayer mp) {
        // At the end of the video the title and controls stay visible with the playback bar shown,
        // while the controller and the next button are disabled.
        ViewAnimUtils.showView(titleBar);
        mediaController.showControllerDefault();
        mediaController.setPlaybackBarVisible(View.VISIBLE);
        mediaController.setEnabled(false);
        mediaController.setNextVisible(false);
    }

    private void onVideoMenuClick(View view) {
        showVideoMenu();
    }

    /**
     * Always returns true, which marks the error as handled for the media player callback.
     */
    private boolean handlePlaybackError(MediaPlayer mp, int i, int j) {
        if (errorShown)
            return true;
        //android 存在bug，在文件打开失败的时候会回调两次，所以这里要做兼容,只取第一次的结果
        errorShown = true;

        // A loopback http URL is handed to XfRemotePlayerActivity and this player closes. Any
        // other failure shows a two-button dialog, and either button finishes the activity.
        if (isVideoLocal()) {
            finish();
            return true;
        }

        MaterialDialogUtil.Companion.getInstance().showTwoButtonDialog(this, getString(R.string.zf), getString(R.string.ze),
                (this::finishOnPositive), (this::finishOnNegative));
        loadingView.setVisibility(View.GONE);

        return true;
    }

    /**
     * 本机 http 地址（127.0.0.1）的视频交给 XfRemotePlayerActivity 播放
     * @return 已交给远程播放器时返回 true
     */
    private boolean isVideoLocal() {
        boolean handled = false;
        try {
            String url = Uri.decode(videoUri.toString());
            if (url.startsWith("http://")) {
                String rest = url.substring(7);
                int slashIndex = rest.indexOf("/");
                if (slashIndex > 0) {
                    // Any host that does not start with the loopback address returns false without
                    // starting another activity.
                    if (!rest.substring(0, slashIndex).startsWith("127.0.0.1")) {
                        return false;
                    }
                    String path = PathUtils.getPathFromLocalUrl(rest.substring(slashIndex));
                    Intent intent = new Intent(this, XfRemotePlayerActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setData(Uri.parse(path));
                    startActivity(intent);
                    handled = true;
                }
            }
        } catch (Exception e) {
        }
        return handled;
    }

    /**
     * Both dialog buttons close the player; the Unit return value matches the Kotlin callback type
     * the dialog helper expects.
     */
    private Unit finishOnPositive(MaterialDialog materialDialog) {
        finish();
        return Unit.INSTANCE;
    }

    private Unit finishOnNegative(MaterialDialog materialDialog) {
        finish();
        return Unit.INSTANCE;
    }

    /**
     * Gives up playback focus, resets the player and lets the screen sleep. onStop and a USB
     * detach call it, and it shares the activity monitor with startPlayback, so a reset and a
     * start never interleave.
     */
    private synchronized void releasePlayback() {
        updateCastAvailability();
        videoView.resetPlayer();
        videoView.setKeepScreenOn(false);
    }

    /**
     * Records the current position and cancels the pending spinner and poll messages, so no
     * spinner shows up while paused or while casting.
     */
    private void savePlaybackState() {
        playbackPosition = videoView.getCurrentPosition();
        if (handler.hasMessages(7)) {
            handler.removeMessages(7);
        }
        if (handler.hasMessages(9)) {
            handler.removeMessages(9);
        }
        if (loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);

        }
        // The pause runs here, so pausedWhilePlaying and wasNotPlaying are set before this method
        // returns.
        pausePlayback();
    }

    /**
     * Starts the view, keeps the screen on, and starts the message-9 poll loop only if it is not
     * already running.
     */
    private void startPlayback() {
        synchronized (this) {
            videoView.start();
            videoView.setKeepScreenOn(true);
            if (!handler.hasMessages(9)) {
                Message msg = handler.obtainMessage(9);
                handler.sendMessageDelayed(msg, 1000);
            }
        }

    }

    /**
     * Does nothing while casting, because the receiver owns playback; stopCastPlayback sets
     * castState to 0 before calling this.
     */
    private void resumePlayback() {
        if (!isNotCasting()) {
            return;
        }

        /*
        * 在 onStop 中 MediaPlayer 已经被 release，回到前台时需要重新加载
        */
        if (wasStopped) {
            // For non-smb URIs, startVideo copies playbackPosition into message 2 before it is
            // cleared here, so the reload still seeks to the saved position.
            startVideo();
            playbackPosition = 0;
            wasStopped = false;
        } else {
            // MediaPlayer 没有被 release 过，不需要 reload
            if (pausedWhilePlaying) {
                // Resumes the view and seeks back to the position saved in onPause, then clears
                // the state.
                videoView.resume();
                videoView.seekTo(playbackPosition);
                playbackPosition = 0;
                pausedWhilePlaying = false;
            } else {
                // A video that was already paused before onPause stays paused; only the saved
                // state is cleared.
                if (wasNotPlaying) {
                    playbackPosition = 0;
                    wasNotPlaying = false;
                } else {
                    // With none of the flags set, for example on the first onResume after
                    // onCreate, startVideo is called with the current playbackPosition.
                    startVideo();
                }
            }
        }
    }

    /**
     * Sets one of pausedWhilePlaying and wasNotPlaying and clears the other, depending on whether
     * the view was playing; if isPlaying throws, both flags keep their old values and the
     * exception is ignored.
     */
    private void pausePlayback() {
        try {
            if (videoView.isPlaying()) {
                pausedWhilePlaying = true;
                wasNotPlaying = false;
            } else {
                wasNotPlaying = true;
                pausedWhilePlaying = false;
            }
            videoView.pause();
        } catch (Exception e) {
        }
    }

    /**
     * Replay from the controller restarts the URI at position 0 and marks it loaded again through
     * onLoadingFinished. It is ignored until the first load or a seek sets needsReload.
     */
    private void reloadVideo(View view) {
        if (needsReload) {
            needsReload = false;
            videoView.setVideoURI(videoUri);
            startPlayback();
            videoView.seekTo(0);
            onLoadingFinished();

        }
    }

    /**
     * Tapping the cast area sends message 5 at once to show the cast controller.
     */
    private void requestShowControls(View view) {
        Message msg = handler.obtainMessage(5);
        msg.sendToTarget();

    }

    /**
     * Fixes the activity to its current portrait or landscape orientation and sets
     * orientationLocked, so applyAutoOrientation returns early from then on.
     */
    private void lockOrientation(View view) {
        int orientation;
        if (ScreenUtils.isPortrait(this)) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }

        try {
            setRequestedOrientation(orientation);
        } catch (Exception e) {
            e.printStackTrace();
        }
        orientationLocked = true;
    }

    /**
     * With the controller's screen lock on, flips to the other orientation (portrait becomes
     * landscape, anything else becomes portrait); with it off, orientation follows the user
     * setting.
     */
    private void applyAutoOrientation(View view) {
        if (orientationLocked) {
            return;
        }

        boolean isScreenLocked = mediaController.isScreenLocked();

        int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (ScreenUtils.isPortrait(this)) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        if (!isScreenLocked) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_USER;
        }

        try {
            setRequestedOrientation(orientation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showMediaControls() {
        mediaController.showControllerDefault();
    }


    /**
     * Creates the focus helper on first use and acquires it unless it is already held; castReady
     * stores the result of acquire, and an exception leaves the earlier state in place.
     */
    private void initCastHelper() {
        synchronized (this) {
            try {
                if (castHelper == null) {
                    castHelper = new PlaybackFocusHelper(this, null);
                }
                synchronized (castLock) {
                    if (!castReady) {
                        castReady = castHelper.acquire();
                    }
                }
            } catch (Exception e) {

            }
        }
    }


    /**
     * Releases the helper if it is held. castReady becomes false only when release reports
     * success, so a failed release keeps it marked as held.
     */
    private void updateCastAvailability() {
        synchronized (this) {
            try {
                if (castHelper == null) {
                    return;
                }
                if (castReady) {
                    synchronized (castLock) {
                        if (castReady) {
                            castReady = castHelper.release() ? false : true;
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Shows the spinner, hides the next button until the playlist is checked again, and takes
     * playback focus before loading.
     */
    private void startVideo() {
        loadingView.setVisibility(View.VISIBLE);

        mediaController.setNextVisible(false);

        initCastHelper();

        try {
            // smb URIs are set on the view directly and then probed by opening and closing a URL
            // stream. This branch neither starts playback nor seeks, and any failure is swallowed.
            if (videoUri.toString().startsWith("smb://")) {
                videoView.setVideoURI(videoUri);
                // 测试连接
                URL mUrl = new URL(videoUri.toString());
                mUrl.openStream().close();
            } else {
                videoView.requestFocus();
                // Other URIs load through message 2 after 500 ms, with the saved position as arg1
                // and wasNotPlaying as arg2; the flag is cleared once copied.
                Message msg = handler.obtainMessage(2, playbackPosition,
                        wasNotPlaying ? 1 : 0);
                wasNotPlaying = false;
                handler.sendMessageDelayed(msg, 500);
            }
        } catch (Exception e) {
        }
    }

    private boolean isPopupShowing() {
        return this.popupMenu != null && this.popupMenu.isShowing();
    }

    /**
     * Handles key events that no view consumed: back on key up calls onBackPressed, and the method
     * returns true for every such key, so all of them are consumed.
     */
    private boolean handleBackKey(View root, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDefaultKeyMode(DEFAULT_KEYS_SHORTCUT);
        getWindow().setFlags(2000, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the screen on at window level; onDestroy clears this flag, while releasePlayback
        // clears only the view's own keep-screen-on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.BLACK));
        getWindow().setNavigationBarColor(Color.BLACK);

        setContentView(R.layout.kn);

        Intent intent = getIntent();
        // The controller subclass shows the title bar with the controls unless the screen is
        // locked, and sends back on key up to onBackPressed. On hide it either closes the popup or
        // hides the title bar and toggles the placeholder.
        mediaController = new CustomMediaController(this) {
            @Override
            public void showControllerDefault() {
                if (!mediaController.isScreenLocked()) {
                    ViewAnimUtils.showView(titleBar);
                }
                super.showControllerDefault();
            }

            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                int keyCode = event.getKeyCode();
                // True only for the first down event and not for auto-repeats, so holding back or
                // menu sets backPressed once.
                boolean uniqueDown = event.getRepeatCount() == 0
                        && event.getAction() == KeyEvent.ACTION_DOWN;

                if (keyCode == KeyEvent.KEYCODE_BACK
                        || keyCode == KeyEvent.KEYCODE_MENU) {
                    if (uniqueDown) {
                        backPressed = true;
                    }
                }
                if ((keyCode == KeyEvent.KEYCODE_BACK)
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    onBackPressed();
                    return true;
                }
                return super.dispatchKeyEvent(event);
            }

            @Override
            public void hideController() {
                // While the popup menu is open the controller stays visible. If back caused this
                // hide, showVideoMenu is called, and because the popup is showing, that call
                // dismisses it.
                if (isPopupShowing()) {
                    if (backPressed) {
                        // exit popupMenu without exit video
                        backPressed = false;
                        showVideoMenu();
                    }
                    return;
                }

                backPressed = false;
                ViewAnimUtils.hideView(titleBar);

                // The placeholder covers the video area after the controls go away, but only when
                // the view reports that it needs one.
                if (videoView != null && videoView.needsPlaceholder()) {
                    placeholderView.setVisibility(View.VISIBLE);
                } else {
                    placeholderView.setVisibility(View.GONE);
                }
                super.hideController();
            }
        };
        // OnUnhandledKeyEventListener exists only from API 28 (P); on older versions unhandled
        // keys are not routed to handleBackKey.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mediaController
                    .addOnUnhandledKeyEventListener(new View.OnUnhandledKeyEventListener() {
                        @Override
                        public boolean onUnhandledKeyEvent(View v, KeyEvent event) {
                            return handleBackKey(v, event);
                        }
                    });
        }
        // Wires the controller buttons: replay restarts from 0, full screen flips orientation, and
        // lock pins the current orientation.
        mediaController.setTvReplayListener(view -> reloadVideo(view));
        mediaController.setIvFullScreenListener(view -> applyAutoOrientation(view));
        mediaController.setIvLockScreenListener(view -> lockOrientation(view));

        videoView = findViewById(R.id.video);
        videoView.setKeepScreenOn(true);
        chromecastMenuButton = findViewById(R.id.menu_chromecast);

        castViewContainer = findViewById(R.id.cast_view);

        videoView.setMediaController(mediaController);

        try {
            // The controller starts disabled; onLoadingFinished enables it after the video is
            // prepared.
            mediaController.setEnabled(false);
        } catch (Exception e) {
        }
        mediaController.requestFocus();
        // Completion, error and prepared callbacks are registered before setVideoURI is called
        // further down.
        videoView.setOnCompletionListener(mp -> onPlaybackCompleted(mp));

        videoView.setOnErrorListener((mp, i, j) -> handlePlaybackError(mp, i, j));

        videoView.setOnPreparedListener(mp -> onPrepared(mp));

        videoView.setSeekListener(new CustomVideoView.SeekListener() {

            @Override
            public void onSeekStart() {
                // A seek marks the video as loaded so replay works, cancels any pending delayed
                // spinner and hides the current one.
                needsReload = true;
                handler.removeMessages(7);
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onSeekEnd() {
                handler.removeMessages(7);
                // The spinner appears 2000 ms after a seek ends unless another seek cancels it.
                // needsReload stays true, so replay still works after a seek.
                Message message = handler.obtainMessage(7);
                handler.sendMessageDelayed(message, 2000);
                needsReload = true;
            }
        });

        // The intent data is the video URI; the position and pause flags start cleared for this
        // new activity.
        videoUri = intent.getData();
        playbackPosition = 0;
        wasNotPlaying = false;

        loadingView = findViewById(R.id.load_progress);
        titleBar = findViewById(R.id.video_title_bar);
        placeholderView = findViewById(R.id.fl_placeholder);

        castStatusText = findViewById(R.id.cast_text);

        titleText = titleBar.findViewById(R.id.video_name);
        backButtonLayout = titleBar.findViewById(R.id.ll_back);
        backButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity(view);
            }
        });

        //获取视频路径
        videoPath = getPathFromUri(this, videoUri);

        // A resolvable file path enables the USB-detach watcher and gives the title from the file
        // name; otherwise the title is the display name read through the content resolver.
        if (videoPath != null) {
            registerUsbReceiver();
            titleText.setText(FilePathUtils.getFileName(videoPath));
        } else {
            // 不是本地视频
            titleText.setText(new UriMediaItem(getContentResolver(), videoUri).getDisplayName());
        }

        // The title bar starts in step with the controller's visibility.
        if (mediaController.isShown()) {
            ViewAnimUtils.showView(titleBar);
        } else {
            ViewAnimUtils.hideView(titleBar);
        }

        menuButton = titleBar.findViewById(R.id.menu_btn);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVideoMenuClick(v);
            }
        });

        castViewContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestShowControls(v);
            }
        });

        setMenuIcon(menuButton, R.drawable.yc);

        // When the config says so, the menu container is set INVISIBLE, which keeps its layout
        // space but hides it.
        if (AppConfig.shouldHideMenu()) {
            View menuContainer = findViewById(R.id.menu_container);
            menuContainer.setVisibility(View.INVISIBLE);
        }

        // If an error has already been reported by this point, setup stops before the playlist
        // scan, the load and the Cast button setup.
        videoView.setVideoURI(videoUri);

        if (errorShown) {
            return;
        }
        // The folder scan touches the file system, so it runs off the UI thread and posts
        // updateNextButton back to it when done.
        ThreadUtils.runInBackground(
                new Runnable() {
                    @Override
                    public void run() {
                        buildPlaylist();
                    }
                });

        startVideo();

        // chromecast 投屏
        if(CastManager.getInstance().isCastAvailable(this)){
            // The Cast button and session listener are set up only when CastManager reports Cast
            // as available; otherwise the chromecast menu button is hidden.
            setupCastButton();
            chromecastMenuButton.setVisibility(View.VISIBLE);
        }else{
            chromecastMenuButton.setVisibility(View.GONE);
        }
    }



    /**
     * Tints the icon inside the given view; if the icon view is missing or tinting fails, the
     * exception is logged and ignored.
     */
    private void setMenuIcon(View parentView, int iconResId) {
        try {
            ImageView icon = parentView.findViewById(R.id.more_tool_icon);
            icon.setImageDrawable(ThemeUtils.getTintedDrawable(iconResId, R.color.ea));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Measures the menu layout's window rectangle once and caches it. Example: location (1000, 40)
     * and measured size 120x96 give Rect(1000, 40, 1120, 136), and later calls return that same
     * Rect.
     */
    @Override
    public Rect getMenuBounds() {
        if (menuBounds == null) {
            menuBounds = new Rect();
            int[] bounds = new int[2];
            View viewById = findViewById(R.id.menu_layout);
            viewById.getLocationInWindow(bounds);
            menuBounds =
                    new Rect(
                            bounds[0],
                            bounds[1],
                            bounds[0] + viewById.getMeasuredWidth(),
                            bounds[1] + viewById.getMeasuredHeight());
        }
        return menuBounds;
    }

    /**
     * Builds the popup and its three items on the first call. Every call then rebuilds the item
     * list and toggles the popup: shown if hidden, dismissed if showing.
     */
    public void showVideoMenu() {
        if (popupMenu == null) {
            popupMenu = new MenuPopup(
                    this, true, true) {
                @Override
                protected void initLayoutParams() {
                    super.initLayoutParams();
                    // Adds the full-screen flag to the popup's window so the status bar stays
                    // hidden while the menu is open over the video.
                    layoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                }
            };
            menuAdapter = new MenuListView(this, true);
            popupMenu.setMenuListView(menuAdapter);
            popupMenu.setContentView(menuAdapter.getView());
            popupMenu.setOnDismissListener(new MenuPopup.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Dismissing the popup restores the menu icon and shows the playback controls
                    // again.
                    setMenuIcon(XfVideoPlayerActivity.this.menuButton, R.drawable.yc);
                    XfVideoPlayerActivity.this.showMediaControls();
                }
            });

            int textColor = XfVideoPlayerActivity.this.getResources().getColor(ThemeUtils.resolveAttribute(this, R.attr.z3));
            replayItem = new PopupMenuItem(
                    DrawableUtils.tint(getResources().getDrawable(R.drawable.yn), textColor),
                    getString(R.string.aew)).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Same reload as reloadVideo: it only acts after the video has loaded or been
                    // seeked, and the menu closes either way.
                    if (needsReload) {
                        needsReload = false;
                        videoView.setVideoURI(videoUri);
                        startPlayback();
                        videoView.seekTo(0);
                        onLoadingFinished();
                    }
                    popupMenu.dismiss();
                    return true;
                }
            });

            deleteItem = new PopupMenuItem(
                    DrawableUtils.tint(getResources().getDrawable(R.drawable.xx), textColor),
                    getString(R.string.aj)).setOnMenuItemClickListener(new DeleteMenuItemListener(this));

            shareItem = new PopupMenuItem(
                    DrawableUtils.tint(getResources().getDrawable(R.drawable.zb), textColor),
                    getString(R.string.bd)).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    Uri shareTarget;
                    // file URIs are converted to the app's provider URI before sharing, because a
                    // raw file URI cannot be handed to other apps from API 24 on; other URIs are
                    // shared as they are.
                    if ("file".equals(videoUri.getScheme())) {
                        shareTarget = OpenFileProvider.getUriForFile(new File(
                                videoUri.getPath()));
                    } else {
                        shareTarget = videoUri;
                    }

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, shareTarget);
                    // Read and write grants are added only for URIs that OpenFileProvider reports
                    // as its own.
                    if (OpenFileProvider.isOwnUri(shareTarget)) {
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }

                    // If no app can handle the chooser, the failure is ignored and the menu still
                    // closes.
                    try {
                        startActivity(Intent.createChooser(shareIntent, getText(R.string.be)));
                    } catch (ActivityNotFoundException e) {
                    }
                    popupMenu.dismiss();
                    return true;
                }
            });
        }

        // Items are cleared and re-added on every open, so they match the current video after
        // playNextVideo.
        MenuItemList menuItemList = this.menuAdapter.getMenuItems();
        if (menuItemList instanceof IconMenuItemList) {
            ((IconMenuItemList) menuItemList).setIconsVisible(true);
        }
        menuItemList.clear();

        final String videoPath = getPathFromUri(this, videoUri);
        // Share is listed for a resolvable non-http path or for the app's own provider URI; delete
        // needs a resolvable path; replay is always listed. Example: a loopback http URL resolves
        // to a path, so it gets delete, and share only if OpenFileProvider claims it.
        if (videoPath != null && !"http".equals(videoUri.getScheme())) {
            // 支持分享
            menuItemList.add(shareItem);
        } else if (OpenFileProvider.isOwnUri(videoUri)) {
            menuItemList.add(shareItem);
        }
        if (videoPath != null) {
            menuItemList.add(deleteItem);
        }
        menuItemList.add(replayItem);

        if (!popupMenu.isShowing()) {
            popupMenu.show();
            setMenuIcon(menuButton,
                    R.drawable.yc);
        } else {
            popupMenu.dismiss();
        }
    }

    /**
     * Resolves a URI to a file path in this order: file-scheme path, loopback http URL mapped by
     * PathUtils, a file served by OpenFileProvider, then the content resolver's "_data" column. It
     * returns null for a null URI, an empty or null cursor, or a failed query.
     */
    @Nullable
    private static String getPathFromUri(@NonNull Context context, @Nullable Uri uri) {
        Cursor cursor = null;
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if ("http".equals(uri.getScheme()) && "127.0.0.1".equals(uri.getHost())) {
            return PathUtils.getPathFromLocalUrl(Uri.decode(uri.toString()));
        }
        File file = OpenFileProvider.getFileForUri(uri);
        if (file != null) {
            return file.getAbsolutePath();
        }
        try {
            String[] projection = {"_data"};
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(0);
        } catch (Exception e) {
            return null;
        } finally {
            // The cursor is closed on every exit from the try, including the early null return.
            FileIoUtils.closeQuietly(cursor);
        }
    }

    /**
     * Rebuilds the playlist with the current URI first; only file URIs gain more entries.
     */
    private void buildPlaylist() {
        playlist.clear();
        playlist.add(videoUri);
        if (!"file".equals(videoUri.getScheme())) {
            return;
        }
        String filePath = FilePathUtils.normalizePath(videoUri
                .getPath());
        File file = new File(filePath);
        if (file.exists()) {
            File containingFolder = file.getParentFile();
            if (containingFolder != null && containingFolder.exists()) {
                // The order comes from File.list, which guarantees no sorting, so "after" means
                // after the current file in that listing.
                String[] list = containingFolder.list();
                if (list != null) {
                    // 当前视频之后的文件加入播放列表
                    boolean use = false;
                    Iterator iterator = Arrays.asList(list).iterator();
                    while (iterator.hasNext()) {
                        String fileName = (String) iterator.next();
                        String fileFullPath = containingFolder.getAbsolutePath() + File.separator
                                + fileName;
                        // The current file is found by name against videoPath, and every video
                        // after that match is appended. Example: listing [a.mp4, b.txt, c.mp4,
                        // d.mkv] with a.mp4 current gives [current, c.mp4, d.mkv] for the names
                        // PathTypes.isVideo accepts.
                        if (PathTypes.isVideo(fileFullPath) && fileName.equals(FilePathUtils.getFileName(videoPath))) {
                            use = true;
                            continue;
                        }
                        if (use && PathTypes.isVideo(fileFullPath)) {
                            playlist.add(Uri.fromFile(new File(fileFullPath)));
                        }
                    }
                }
            }
        }
        // The next button is refreshed on the UI thread once the list is complete. For non-file
        // URIs the early return skips this refresh.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                XfVideoPlayerActivity.this.updateNextButton();
            }
        });
    }

    /**
     * Swaps the cast icon between its connected and disconnected drawables.
     */
    public void updateCastIcon(boolean isCasting) {
        // Update the cast icon.
        CornerImageView castIcon =
                findViewById(R.id.iv_chromecast);
        castIcon.setImageResource(isCasting ? R.drawable.xo : R.drawable.xp);
    }

    /**
     * When a session is connected, loads the current URI path on the receiver, starting from the
     * local controller's position, and then switches the screen to cast mode.
     */
    public void castCurrentVideo() {
        if (castSession != null && castSession.isConnected()) {
            final String fileId = videoUri.getPath();
            CastManager.getInstance().loadMedia(fileId, castSession,
                    mediaController.getCurrentCurrentPosition(), true);
        }

        setupCastControls();
    }

    /**
     * Wires the media route button and builds a session listener: started and resumed sessions
     * count as connects, while ended and failed ones count as disconnects. It then registers the
     * listener and ends the current sender session, passing false so the receiver application is
     * not stopped.
     */
    public void setupCastButton() {
        CastButtonFactory
                .setUpMediaRouteButton(
                        getApplicationContext(),
                        (MediaRouteButton) findViewById(R.id.media_route_button));

        sessionListener = new SessionManagerListener<CastSession>() {
            @Override
            public void onSessionEnded(CastSession session, int error) {
                onApplicationDisconnected(session);
            }

            @Override
            public void onSessionEnding(CastSession session) {

            }

            @Override
            public void onSessionResumed(CastSession session, boolean b) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                onApplicationDisconnected(session);
            }

            @Override
            public void onSessionResuming(CastSession session, String s) {

            }

            @Override
            public void onSessionStarted(CastSession session, String s) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                onApplicationDisconnected(session);
            }

            @Override
            public void onSessionStarting(CastSession session) {
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {

            }

            // A connect stores the session here and in CastManager, starts casting the current
            // video and switches the icon to connected.
            private void onApplicationConnected(CastSession castSession) {
                CastManager.getInstance().setSession(castSession);
                XfVideoPlayerActivity.this.castSession = castSession;
                castCurrentVideo();
                updateCastIcon(true);
            }

            // A disconnect stores the ended session, switches the icon off and returns to local
            // playback through stopCastPlayback.
            private void onApplicationDisconnected(CastSession castSession) {
                XfVideoPlayerActivity.this.castSession = castSession;
                CastManager.getInstance().setSession(castSession);
                updateCastIcon(false);
                stopCastPlayback();
            }
        };
        connectCastSession();

        if (castContext != null) {
            castContext.getSessionManager().endCurrentSession(false);
        }

        // With a connected session, the button disconnects through CastManager.release. Otherwise
        // it connects the context if that has not happened yet and shows the route picker.
        chromecastMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (castSession != null && castSession.isConnected()) {
                    CastManager.release(XfVideoPlayerActivity.this);
                } else {
                    if (castContext == null) {
                        connectCastSession();
                    }
                    CastRoutesDialog.INSTANCE.show(XfVideoPlayerActivity.this, CastManager.getRoutes(XfVideoPlayerActivity.this));
                }
            }
        });
    }

    public boolean isNotCasting() {
        return castState == 0;
    }

    /**
     * Gets the shared CastContext, registers the session listener and adopts any current session.
     * An IllegalStateException is ignored, so castContext can stay null, and the chromecast button
     * later tries again.
     */
    private void connectCastSession() {
        try {
            castContext = CastManager.getInstance().getCastContext();
            castContext.getSessionManager().addSessionManagerListener(
                    sessionListener, CastSession.class);
            castSession = castContext.getSessionManager().getCurrentCastSession();
            castContext.addCastStateListener(state -> onCastStateChanged(state));
        } catch (IllegalStateException e) {

        }
    }

    /**
     * Switches to cast mode. It hides the local controls, sets castState to 1, pauses local
     * playback while saving its position, shows the cast area and builds the cast controller once.
     */
    private void setupCastControls() {
        if (!castSession.isConnected()) {
            return;
        }

        if (mediaController != null) {
            mediaController.hideController();
        }
        castState = 1;
        // savePlaybackState pauses the view and sets the pause flags, which resumePlayback reads
        // when casting stops.
        savePlaybackState();
        castViewContainer.setVisibility(View.VISIBLE);
        if (castMediaController == null) {
            castMediaController = new CastMediaController(this) {
                @Override
                public void show(int timeout) {
                    try {
                        // The timeout argument is ignored and 0 (no timeout) is always passed; if
                        // showing throws, message 5 retries after 1000 ms.
                        super.show(0);
                    } catch (Exception e) {
                        XfVideoPlayerActivity.this.handler.sendMessageDelayed(
                                XfVideoPlayerActivity.this.handler.obtainMessage(5), 1000);
                    }
                }

                @Override
                public boolean dispatchKeyEvent(KeyEvent event) {
                    // 投屏时音量键调节远端设备音量
                    int keyCode = event.getKeyCode();
                    boolean uniqueDown = event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN;

                    // While casting, volume keys change the receiver volume and are consumed; back
                    // and menu only set backPressed, and all other keys go to the base controller.
                    if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
                        if (uniqueDown) {
                            backPressed = true;
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP && !isNotCasting()) {
                        if (!isNotCasting()) {
                            CastManager.getInstance().volumeUp();
                            return true;
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && !isNotCasting()
                            && !isNotCasting()) {
                        CastManager.getInstance().volumeDown();
                        return true;
                    }

                    return super.dispatchKeyEvent(event);
                }

                @Override
                public void hide() {
                    // While casting with the popup open, hide is refused, and if back caused it,
                    // the popup is dismissed instead. Otherwise the controller hides normally.
                    if (!isNotCasting() && isPopupShowing()) {
                        if (backPressed) {
                            // exit popupMenu without exit video
                            backPressed = false;
                            if (isPopupShowing()) {
                                showVideoMenu();
                            }
                            return;
                        }
                        backPressed = false;
                        return;
                    }
                    if (!isNotCasting()) {
                        super.hide();
                        return;
                    }
                    backPressed = false;
                    super.hide();
                }
            };
            // A seek on the receiver followed by onPlaying shows the info dialog once, then clears
            // the seek flag.
            castMediaController.setCastPlayListener(new CastPlayListener() {
                @Override
                public void onPlaying(long position) {
                    if (seeking) {
                        showInfoDialog();
                    }
                    seeking = false;
                }

                @Override
                public void onSeeking() {
                    seeking = true;
                }
            });
            // The control object survives controller rebuilds and is attached as the controller's
            // player.
            if (castPlayerControl == null) {
                castPlayerControl = new CastPlayerControl();
            }
            castMediaController.setMediaPlayer(castPlayerControl);
            castMediaController.setAnchorView(castViewContainer);
        }
        // 2: 正在播放
        if (CastManager.getInstance().getPlayerState() > 0
                && CastManager.getInstance().getPlayerState() != 2) {
            loadingView.setVisibility(View.VISIBLE);
        }
        // Message 5 after 1000 ms shows the cast controller and starts its roughly 1.5 s refresh
        // loop.
        handler.sendMessageDelayed(handler.obtainMessage(5), 1000);
        if (!isNotCasting()) {
            ChromeCastPlayerNotificationHelper.getInstance().show();
        }
        // Shows the connected device's friendly name in the cast controller.
        castMediaController.setDeviceName(CastManager.getInstance().getCastDevice().getFriendlyName());
    }



    /**
     * Shows next only when a later entry exists. Example: with a playlist of 3, index 1 shows it
     * and index 2 hides it.
     */
    private void updateNextButton() {
        if (playlist.size() > 1
                && playlistIndex < playlist.size() - 1) {
            mediaController.setNextVisible(true);
            if (mediaController.getIvNext() != null) {
                mediaController.getIvNext().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playNextVideo(view);
                    }
                });
            }
        } else {
            mediaController.setNextVisible(false);
        }
    }

    /**
     * Moves to the next entry, resolves videoPath again, updates the title when a path exists and
     * starts at 0; onPrepared then calls updateNextButton to hide next at the end of the list.
     */
    private void playNextVideo(View view) {
        playlistIndex++;
        videoUri = playlist.get(playlistIndex);
        videoPath = getPathFromUri(this, videoUri);

        if (videoPath != null) {
            titleText.setText(FilePathUtils.getFileName(videoPath));
        }

        playbackPosition = 0;
        startVideo();
    }

    /**
     * Re-attaches the cast player and schedules message 5 again, which keeps the cast controller
     * refresh loop running.
     */
    private void attachCastPlayer() {
        castMediaController.setMediaPlayer(castPlayerControl);
        handler.sendMessageDelayed(handler.obtainMessage(5),
                1500);
    }

    /**
     * Leaves cast mode. It cancels the notification and sets castState to 0 before resumePlayback,
     * so local playback is not skipped. It then hides the cast UI, shows the local controls after
     * 100 ms and stops the message-5 loop.
     */
    private void stopCastPlayback() {
        ChromeCastPlayerNotificationHelper.getInstance().cancel();
        castState = 0;
        if (castMediaController != null) {
            castMediaController.hide();
        }
        castViewContainer.setVisibility(View.GONE);
        Message msg = handler.obtainMessage(4);
        handler.sendMessageDelayed(msg, 100);
        resumePlayback();
        if (loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
        }
        handler.removeMessages(5);
    }

    // 投屏状态变化时不做处理
    private static void onCastStateChanged(int state) {
    }

    /**
     * 投屏时的播放控制
     */
    class CastPlayerControl implements MediaController.MediaPlayerControl {

        /**
         * True once the cast controller has read the position. isPlaying clears it whenever the
         * receiver is not playing, which makes message 5 show the controller again.
         */
        private boolean positionRead = false;

        public boolean isPositionRead() {
            return positionRead;
        }

        @Override
        public boolean canPause() {
            return true;
        }

        @Override
        public boolean canSeekBackward() {
            return true;
        }

        @Override
        public boolean canSeekForward() {
            return true;
        }

        @Override
        public int getAudioSessionId() {
            // While casting there is no local audio session or buffer figure, so both methods
            // return 0.
            return 0;
        }

        @Override
        public int getBufferPercentage() {
            return 0;
        }

        @Override
        public int getCurrentPosition() {
            positionRead = true;
            // Position and duration come from CastManager as long and are cast to int ms; a value
            // above Integer.MAX_VALUE (about 24.8 days) would wrap.
            return (int) CastManager.getInstance()
                    .getPosition();
        }

        @Override
        public int getDuration() {
            return (int) CastManager.getInstance().getDuration();
        }

        @Override
        public boolean isPlaying() {
            // Playing means any state above 0 except 1 and 3, so 0 and negative states count as
            // stopped.
            int state = CastManager.getInstance().getPlayerState();
            // 1 和 3 不算正在播放
            boolean isPlaying = state > 0
                    && state != 1
                    && state != 3;
            if (!isPlaying) {
                positionRead = false;
            }
            return isPlaying;
        }

        @Override
        public void pause() {
            CastManager.getInstance().pause();
        }

        @Override
        public void seekTo(int i) {
            CastManager.getInstance().seek(i);
        }

        @Override
        public void start() {
            CastManager.getInstance().play();
        }

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // When a configuration change reaches the activity, the controls are shown and any dialogs
        // the controller has open are dismissed.
        if (mediaController != null) {
            mediaController.showControllerDefault();
            mediaController.dismissAllDialogs();
        }
    }

    private void finishActivity(View v) {
        finish();
    }

    @Override
    public void onDestroy() {
        // Clears the window's keep-screen-on flag, gives up playback focus and removes the USB
        // receiver before the cast cleanup.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        updateCastAvailability();
        unregisterUsbReceiver();
        //离开activity，断开投屏
        if (!SettingActivity.isBackgroundCastEnabled()) {
            if (castContext != null) {
                castContext.getSessionManager().endCurrentSession(false);
            }
        }
        // The session listener is always removed when a context exists, even when background
        // casting keeps the session alive.
        if (castContext != null) {
            castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        }
        CastManager.release(XfVideoPlayerActivity.this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only sets backPressed and falls through to default handling. Menu shows the
        // controls if they are hidden, toggles the popup and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPressed = true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (!mediaController.isShown()) {
                showMediaControls();
            }
            showVideoMenu();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onResume(){
        super.onResume();
        // Reads the flags and position saved by onPause and onStop to reload, resume or stay
        // paused.
        resumePlayback();
    }

    @Override
    public void onPause(){
        super.onPause();
        // Saves the position, stops the poll and spinner messages, and pauses the view, recording
        // whether it was playing.
        savePlaybackState();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current position under playback_position so a recreated activity can seek back
        // to it.
        playbackPosition = videoView.getCurrentPosition();
        outState.putInt("playback_position", playbackPosition);

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // onCreate's load has already captured position 0, so the restored value is used by the
        // startVideo that the following onResume triggers.
        playbackPosition = savedInstanceState.getInt("playback_position", 0);
    }

    @Override
    public void onStop(){
        super.onStop();
        try {
            // Releases the player and sets wasStopped so onResume reloads; if the release throws,
            // wasStopped stays unset.
            releasePlayback();
            wasStopped = true;
        } catch (Exception e) {

        }

    }

    private void registerUsbReceiver() {
        // Only for USB paths. Any USB device detach releases playback, closes the player and shows
        // a toast; it does not check which device was removed.
        if (!FileSelectionUtil.isUsbPath(videoPath)) {
            return;
        }
        usbReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    String action = intent.getAction();
                    if (TextUtils.isEmpty(action)) {
                        return;
                    }
                    if (action.equals(UsbManager.ACTION_USB_DEVICE_DETACHED)) {
                        releasePlayback();
                        finish();
                        ToastUtils.show(context, R.string.a23, Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        // 监听otg拔出
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        registerReceiver(usbReceiver, filter);
    }

    private void unregisterUsbReceiver() {
        // Mirrors registration: nothing happens for a non-USB path, and only a receiver that was
        // created gets unregistered.
        if (!FileSelectionUtil.isUsbPath(videoPath)) {
            return;
        }
        if (usbReceiver != null) {
            unregisterReceiver(usbReceiver);
        }
    }

    /**
     * Builds the dialog once with a custom layout and one button; if it is already showing,
     * nothing happens.
     */
    private void showInfoDialog() {
        if (infoDialog != null && infoDialog.isShowing())
            return;
        if (infoDialog == null) {
            infoDialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
            infoDialog.title(R.string.k9, null);
            com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(infoDialog, R.layout.bz, null, false, false,
                    false, false);
            infoDialog.positiveButton(R.string.mz, null,
                    null);
        }

        infoDialog.show();
    }

    /**
     * Handles the delete menu item: resolves the path, picks the confirmation wording, and deletes
     * only when the dialog is confirmed.
     */
    class DeleteMenuItemListener implements
            MenuItem.OnMenuItemClickListener {
        final XfVideoPlayerActivity activity;

        DeleteMenuItemListener(XfVideoPlayerActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            final String path = getPathFromUri(activity, videoUri);
            // Without a resolvable path there is nothing to delete; the method returns before the
            // popup is dismissed.
            if (path == null) {
                return true;
            }
            boolean deleteFile = false;
            // deleteFile is true only when the recycle-bin setting is on and the path is local
            // storage; it picks the dialog title and message and is passed on to DeleteTask.
            if (SettingActivity.isRecycleBinEnabled()) {
                deleteFile = StorageType.of(path) == StorageType.LOCAL;
            }

            final int title = deleteFile ? R.string.b2
                    : R.string.aj;

            if (deleteFile) {
                String confirm = activity.getString(R.string.a9i,
                        FilePathUtils.getFileName(path));
                MaterialDialogUtil.Companion.getInstance().showConfirmDialog(activity, activity.getString(title), confirm,
                        (MaterialDialog alertDialog) -> {
                            deleteVideo(path, true, alertDialog);
                            return Unit.INSTANCE;
                        }
                );

            } else {
                String confirm = activity.getText(R.string.aev) + " "
                        + FilePathUtils.getFileName(path);
                MaterialDialogUtil.Companion.getInstance().showConfirmDialog(activity, activity.getString(title), confirm,
                        (MaterialDialog alertDialog) -> {
                            deleteVideo(path, false, alertDialog);
                            return Unit.INSTANCE;
                        });
            }
            // The popup closes right away; the deletion runs later from the dialog's confirm
            // callback.
            popupMenu.dismiss();
            return true;
        }

        /**
         * Resets the player if it is playing, wraps the file in a one-item list and runs the
         * delete in the background; if building the request throws, the exception is logged and
         * the activity closes.
         */
        private Unit deleteVideo(final String videoPath, boolean deleteFile, MaterialDialog dialog) {
            if (videoView.isPlaying()) {
                videoView.resetPlayer();
            }

            try {
                final FileSystem fm = FileSystem.getInstance(activity);
                final List files = new ArrayList<>(1);
                files.add(fm.getFile(videoPath));
                // DeleteTaskRunnable runs the task on the worker thread and then finishes this
                // activity on the UI thread.
                ThreadUtils.runInBackground(new DeleteTaskRunnable(DeleteMenuItemListener.this, fm, files, deleteFile));
            } catch (Exception e) {
                e.printStackTrace();
                activity.finish();
            }
            return Unit.INSTANCE;
        }

    }

}
