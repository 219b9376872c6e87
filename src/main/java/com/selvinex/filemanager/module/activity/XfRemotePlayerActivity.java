/*
 * Streams a remote media file by copying it into the app cache on a background thread and playing
 * the growing cache file once more than 1 MiB has arrived. The download loop updates shared fields
 * (downloadedBytes, bufferedBytes, cancelled) that the completion listener, reloadVideo and the
 * polling thread read. UI work from other threads goes through mainHandler. When the player
 * reaches the end of the cached data, the completion listener waits for more data or reloads the
 * same file at the current position. onCreate checks the file type, fetches file info on a thread,
 * then starts the download; onDestroy cancels it and deletes the cache file.
 */
package com.selvinex.filemanager.module.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.base.BaseNoActionBarActivity;
import com.selvinex.filemanager.base.CustomMediaController;
import com.selvinex.filemanager.ui.view.CustomVideoView;
import frames.FileInfo;
import com.selvinex.fileprovider.error.FileProviderException;

import frames.FileProviderManager;
import frames.FileTypeUtils;
import frames.FilePathUtils;
import frames.ScreenUtils;
import frames.ViewAnimUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class XfRemotePlayerActivity extends BaseNoActionBarActivity {
    private FileProviderManager fileProvider;
    /**
     * Playback position in milliseconds, saved in onPause and instance state and used by onResume
     * to seek back.
     */
    private int playbackPosition;
    private CustomVideoView videoView;
    private String mediaUrl;
    private File cacheFile;
    /**
     * Set once startPlayback has run; gates the seek/resume work in onPause and onResume and picks
     * the branch in checkPlaybackProgress.
     */
    private boolean playbackStarted;
    /**
     * Total bytes written to the cache file so far, written by the download thread and compared
     * with fileSize to judge completion.
     */
    private long downloadedBytes;
    /**
     * Bytes written since the video was last started or reloaded; resetBufferedBytes clears it
     * whenever playback starts, so at completion it tells how much data arrived beyond what the
     * player had loaded. Volatile so the polling thread sees updates.
     */
    private volatile long bufferedBytes;

    /**
     * Size reported by getFileInfo; the copy loop stops once downloadedBytes reaches it, and
     * isDownloadComplete compares against it.
     */
    private long fileSize;
    private final Handler mainHandler;
    private Thread downloadThread;
    private final String cacheFileName;
    private CustomMediaController mediaController;
    /**
     * Raised by cancelDownload or cancelTasks; the copy loop checks it after each chunk and the
     * polling thread checks it on each pass.
     */
    private boolean cancelled;
    /**
     * Set in onPause when the activity is finishing; showDialogSafely then ignores every further
     * dialog request.
     */
    private boolean exiting;
    /**
     * Dialog ids passed to showDialog and matched in onCreateDialog; they are compile-time
     * constants so they can serve as switch cases and must stay distinct.
     */
    private final int dialogStreamError = 1;
    private final int dialogCacheError = 2;
    private final int dialogUnknownError = 3;
    private final int dialogUnsupportedError = 4;
    private final int bufferingDialogId = 5;
    private final int downloadDialogId = 6;
    private ProgressDialog bufferingDialog;
    private ProgressDialog downloadDialog;
    /**
     * Set by the player's error listener; while it is true and the download is incomplete,
     * reloadVideo does nothing.
     */
    private boolean errored;
    /**
     * Becomes true only after the whole file has been copied without cancellation.
     */
    private boolean downloadDone;
    private LinearLayout backButton;
    private View titleBar;
    private View placeholderView;

    public XfRemotePlayerActivity() {
        fileProvider = FileProviderManager.getInstance(XfRemotePlayerActivity.this);
        playbackPosition = 0;
        playbackStarted = false;
        downloadedBytes = 0;
        bufferedBytes = 0;
        mainHandler = new Handler();
        // A fixed name, so each download replaces the same file in the cache directory.
        cacheFileName = "downloadingMedia.dat";
        exiting = false;
        bufferingDialog = null;
        downloadDialog = null;
        errored = false;
        downloadDone = false;
    }

    /**
     * The flag is set before interrupting, so the copy loop stops at its next check even if the
     * interrupt does not end a read in progress.
     */
    private void cancelDownload() {
        cancelled = true;
        if (downloadThread != null && downloadThread.isAlive()) {
            downloadThread.interrupt();
        }
    }

    /**
     * Runs on the download thread after a full copy; passing errored as the replay flag means a
     * player that failed while data was missing gets reset and restarted on the complete file.
     */
    private void onDownloadFinished() {
        downloadDone = true;
        reloadVideo(errored);
    }

    /**
     * Progress is in KiB, matching the maximum of fileSize / 1024 set in the error listener;
     * called from the download thread after each chunk.
     */
    private void updateBufferingProgress() {
        if (bufferingDialog != null && bufferingDialog.isShowing()) {
            bufferingDialog.setProgress((int) (downloadedBytes / 1024));
        }
    }

    /**
     * Starts from the beginning and clears bufferedBytes so later completion checks count only
     * data that arrived after this start.
     */
    private void startPlayback() {
        videoView.seekTo(0);
        videoView.start();

        resetBufferedBytes();
        playbackStarted = true;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Always returns true, so every unhandled key passed to this listener counts as consumed.
     */
    private boolean onUnhandledKey(View view, KeyEvent event) {
        int keyCode = event.getKeyCode();
        // a released back key that nobody handled goes to onBackPressed
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Flips the requested orientation: landscape now requests portrait, portrait requests
     * landscape.
     */
    private void toggleOrientation(View view) {
        int orientation = ScreenUtils.isLandscape(this) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        try {
            this.setRequestedOrientation(orientation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A locked controller pins the orientation the screen has now; unlocking hands the choice back
     * to the user's rotation setting.
     */
    private void applyScreenLock(View view) {
        int orientation;
        boolean locked = mediaController.isScreenLocked();

        // while locked, keep the current orientation
        orientation = ScreenUtils.isLandscape(this) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (!locked) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_USER;
        }
        try {
            this.setRequestedOrientation(orientation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Undoes what the completion listener did at the true end of the file: hides the playback bar,
     * restarts playback and re-enables the controller.
     */
    private void replay(View view) {
        mediaController.setPlaybackBarVisible(View.GONE);
        mediaController.startAndShow();
        try {
            mediaController.setEnabled(true);
        } catch (Exception ignored) {

        }
    }


    /**
     * Posted to the main thread because it is reached from the download thread through
     * checkPlaybackProgress, while the view may only be touched on the main thread.
     */
    private void playCachedFile() {
        Runnable playStreamedFileRunnable = new Runnable() {
            @Override
            public void run() {
                // if already showing, close download dialog
                if (downloadDialog != null && downloadDialog.isShowing()) {
                    dismissDialog(downloadDialogId);
                }

                videoView.setVideoPath(cacheFile.getAbsolutePath());
                startPlayback();
            }
        };
        mainHandler.post(playStreamedFileRunnable);
    }

    /**
     * The thread is kept in downloadThread so cancelDownload can interrupt it. Any IOException
     * from downloadMedia, including a stream that ends short, shows the unknown-error dialog
     * unless the user cancelled.
     */
    private void startDownload(final String value, final long fileSize) {
        Runnable downloadFileRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            showDialogSafely(downloadDialogId);
                        }
                    });
                    downloadMedia(value);
                } catch (IOException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // don't show error message if cancelled
                            if (!cancelled) {
                                showDialogSafely(dialogUnknownError);
                            }
                        }
                    });
                }
            }
        };
        downloadThread = new Thread(downloadFileRunnable);
        downloadThread.start();
    }
    /**
     * Runs on the download thread after every chunk. With 256 KiB chunks, four chunks make exactly
     * 1048576 bytes, which is not greater, so playback starts after the fifth (1310720). Once
     * playing, it posts a check that reloads the file when at most 1000 ms remain of what the
     * player currently sees, so the longer file is picked up before playback stalls.
     */
    private void checkPlaybackProgress() {
        try {

            if (!playbackStarted && downloadedBytes > 1048576) {
                playCachedFile();
            } else if (playbackStarted) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (videoView.isPlaying()
                                    && videoView.getDuration() - videoView.getCurrentPosition() <= 1000) {
                                reloadVideo(false);
                            }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (IllegalStateException ignored) {
        } catch (NullPointerException ignored) {
        }

    }
    /**
     * Re-sets the path to the same cache file, which now holds more data, and seeks back to the
     * saved position so the player sees the new length without losing its place. The player is
     * only reset first when replay is requested and the download is complete.
     */
    private void reloadVideo(final boolean replay) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // After a player error, reloading waits until the whole file is present.
                if (errored && !isDownloadComplete()) {
                    return;
                }
                // close buffering dialog if it's open
                if (bufferingDialog != null && bufferingDialog.isShowing()) {
                    dismissDialog(bufferingDialogId);
                }
                // close download dialog if it's open
                if (downloadDialog != null && downloadDialog.isShowing()) {
                    dismissDialog(downloadDialogId);
                }
                // get current playing position info
                boolean playNow = videoView.isPlaying();
                int currentPosition = videoView.getCurrentPosition();
                // pause
                if (playNow) {
                    videoView.pause();
                }
                // update media source
                if (replay && downloadDone) {
                    videoView.resetPlayer();
                }
                videoView.setVideoPath(cacheFile.getAbsolutePath());
                // jump to previous position
                videoView.seekTo(currentPosition);
                // start playing if requested, if it was playing, or if no time remains
                boolean zeroRemaining = videoView.getDuration() - videoView.getCurrentPosition() <= 0;
                if (replay || playNow || zeroRemaining) {
                    videoView.start();
                    // Clears the counter so the next completion measures only data arriving after
                    // this restart.
                    resetBufferedBytes();
                }

            }
        });
    }
    /**
     * Exact equality with the reported size; the copy loop stops as soon as downloadedBytes
     * reaches fileSize.
     */
    private boolean isDownloadComplete() {
        return downloadedBytes == fileSize;
    }
    private boolean isNotCancelled() {
        return !cancelled;
    }
    /**
     * Synchronized because += on a long is not atomic even when volatile, and it must not
     * interleave with resetBufferedBytes from the main thread.
     */
    private synchronized void addBufferedBytes(long count) {
        bufferedBytes += count;
    }
    private synchronized void resetBufferedBytes() {
        bufferedBytes = 0;
    }
    /**
     * Static bridges called by the lambdas in onCreate; their names differ from their targets:
     * lockOrientation toggles orientation and is wired to the full-screen icon, toggleFullScreen
     * applies the lock and is wired to the lock icon.
     */
    public static void lockOrientation(XfRemotePlayerActivity playerActivity, View view) {
        playerActivity.toggleOrientation(view);
    }

    public static void resetControls(XfRemotePlayerActivity playerActivity, View view) {
        playerActivity.replay(view);
    }

    public static boolean onKeyBack(XfRemotePlayerActivity playerActivity, View view, KeyEvent event) {
        return playerActivity.onUnhandledKey(view, event);
    }

    public static void onCloseClicked(XfRemotePlayerActivity playerActivity, View view) {
        playerActivity.onBackClick(view);
    }

    public static void toggleFullScreen(XfRemotePlayerActivity playerActivity, View view) {
        playerActivity.applyScreenLock(view);
    }
    /**
     * Requests posted from background threads can arrive after the activity starts finishing; such
     * requests are skipped, and any exception from showDialog is printed instead of crashing.
     */
    public void showDialogSafely(int id){
        try{
            if (!exiting){
                showDialog(id);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Runs on the download thread. It opens the remote stream, replaces the cache file, then
     * copies in 256 KiB chunks, updating counters, starting or extending playback and updating
     * progress after each chunk. It stops at the reported size or on cancel, and throws
     * IOException if the stream ends short of the reported size without a cancel.
     */
    public void downloadMedia(final String url) throws IOException {
        InputStream inputStream = null;
        try {
            inputStream = fileProvider.openInputStream(url);

        } catch (FileProviderException e) {
            e.printStackTrace();
        }

        // A failed or null open shows the stream-error dialog and leaves cacheFile unset, so
        // nothing is played or deleted later.
        if (inputStream == null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (XfRemotePlayerActivity.this != null && !exiting) {
                        showDialogSafely(dialogStreamError);
                    }
                }
            });
            return;
        }

        // Assigned on the download thread; playCachedFile, reloadVideo and onDestroy read it
        // later.
        cacheFile = new File(getCacheDir(), cacheFileName);

        if (cacheFile.exists()) {
            cacheFile.delete();
        }

        try {
            File dir = cacheFile.getParentFile();
            if (!dir.exists()) {
                dir.mkdirs();
            }
            cacheFile.createNewFile();

        } catch (IOException e) {

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showDialogSafely(dialogCacheError);
                }
            });
            // The input stream has to be closed here because this return happens before the
            // try/finally that normally closes it.
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
            return;
        }
        FileOutputStream outputStream = new FileOutputStream(cacheFile);
        try {
            final int bufferSize = 256 * 1024; // 256kb
            int bytesRead, bytesWritten = 0;
            byte[] bytes = new byte[bufferSize];
            // read bytes from input to output stream
            while ((bytesRead = inputStream.read(bytes, 0, bufferSize)) >= 0) {
                // keep reading until the buffer is full or the stream ends
                while (bytesRead < bufferSize) {
                    int tmp;
                    if ((tmp = inputStream.read(bytes, bytesRead, bufferSize - bytesRead)) < 0) {
                        break;
                    }
                    bytesRead += tmp;
                }
                outputStream.write(bytes, 0, bytesRead);
                // keep track of downloaded size
                bytesWritten += bytesRead;
                downloadedBytes = bytesWritten;
                addBufferedBytes(bytesRead);
                // check for 1MB mark
                checkPlaybackProgress();
                // update progress
                updateBufferingProgress();
                // keep downloading file unless complete or task cancelled
                if (downloadedBytes >= fileSize || !isNotCancelled()){
                    break;
                }
            }
        } finally {
            // close file streams
            try {
                inputStream.close();
            } finally {
                outputStream.close();
            }
        }

        // if download wasn't cancelled
        if (isNotCancelled()){
            if (downloadedBytes < fileSize) {
                throw new IOException("Stream ended before the reported size");
            }
            onDownloadFinished();
        }
    }
    /**
     * Only raises the flag and does not interrupt the thread, unlike cancelDownload; the copy loop
     * stops at its next check.
     */
    public void cancelTasks() {
        cancelled = true;
        if (!isNotCancelled()) {
            return;
        }
    }
    @Override
    protected void configureWindowStyle() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Each configuration change delivered here shows the controls again and closes any dialogs
        // the controller opened.
        super.onConfigurationChanged(newConfig);
        if (mediaController != null) {
            mediaController.showControllerDefault();
            mediaController.dismissAllDialogs();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window is made full screen with a black background before the layout is set; the
        // navigation bar is also blackened on API 21 and later.
        setDefaultKeyMode(DEFAULT_KEYS_SHORTCUT);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));

        int version = android.os.Build.VERSION.SDK_INT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.BLACK);
        }
        setContentView(R.layout.kn );
        titleBar = findViewById(R.id.video_title_bar);
        placeholderView = findViewById(R.id.fl_placeholder);
        backButton = titleBar.findViewById(R.id.ll_back);
        backButton.setOnClickListener(view -> onCloseClicked(this, view));

        Intent intent = getIntent();
        // Requires the launching intent to carry a data URI; its string form is the url given to
        // the file provider and used for the type check.
        mediaUrl = intent.getData().toString();



        // The anonymous controller ties the title bar to the controls: it is shown with them
        // unless the screen is locked and hidden with them, and the placeholder view is shown on
        // hide only when videoView.needsPlaceholder() is true.
        mediaController = new CustomMediaController(this) {
            @Override
            public void showControllerDefault() {
                if (!mediaController.isScreenLocked()) {
                    ViewAnimUtils.showView(titleBar);
                }
                super.showControllerDefault();
            }
            @Override
            public void hideController() {
                ViewAnimUtils.hideView(titleBar);
                if (videoView != null && videoView.needsPlaceholder()) {
                    placeholderView.setVisibility(View.VISIBLE);
                }else {
                    placeholderView.setVisibility(View.GONE);
                }
                super.hideController();
            }
        };
        /**
         * 拦截系统按键
         */
        if (version >= Build.VERSION_CODES.P) {
            // addOnUnhandledKeyEventListener exists only from API 28, hence the version check.
            mediaController.addOnUnhandledKeyEventListener((view, event) -> onKeyBack(this, view, event));
        }

        mediaController.setIvFullScreenListener(view -> lockOrientation(this, view));
        mediaController.setIvLockScreenListener(view -> toggleFullScreen(this, view));
        mediaController.setTvReplayListener(view -> resetControls(this, view));

        // The controller must exist before it is attached to the video view here; requestFocus
        // lets it receive key events.
        videoView = (CustomVideoView) findViewById(R.id.video);
        videoView.setMediaController(mediaController);
        mediaController.requestFocus();

        // at the end of the cached data, show the controls, wait for more data or reload
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // Zero new bytes since the last start means this is the true end of the file: show
                // the title bar and controls with the replay bar, and disable the controller.
                if (bufferedBytes == 0) {
                    ViewAnimUtils.showView(titleBar);
                    mediaController.showControllerDefault();
                    mediaController.setPlaybackBarVisible(View.VISIBLE);
                    mediaController.setEnabled(false);
                    mediaController.setNextEnabled(false);
                } else {
                    // With less than 256 KiB of new data and the download still running, it shows
                    // the download dialog and polls every 200 ms until 256 KiB arrive, the
                    // download completes, or it is cancelled, then reloads. With 100 KiB new and
                    // the download complete it reloads at once; at 256 KiB or more it also reloads
                    // at once.
                    if (bufferedBytes < 256 * 1024 && !(bufferedBytes > 0 && isDownloadComplete())) {
                        if (!errored) {
                            showDialogSafely(downloadDialogId);
                        }
                        // Polling runs on its own thread so sleeping never blocks the UI;
                        // reloadVideo posts its work back to the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                while (isNotCancelled() && !isDownloadComplete() && bufferedBytes < 256 * 1024) {
                                    try {
                                        Thread.sleep(200);
                                    } catch (InterruptedException ignored) {
                                    }
                                }
                                if (isNotCancelled()) {
                                    reloadVideo(false);
                                }
                            }
                        }).start();
                    } else {
                        reloadVideo(false);
                    }
                }
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, final int extra) {
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                errored = true;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Once the file is complete, extra code -15 shows the unsupported-media
                        // dialog; any other error clears errored so reloading can resume.
                        if (downloadDone) {
                            if (extra == -15) {
                                showDialogSafely(dialogUnsupportedError);
                            } else {
                                errored = false;
                            }
                        } else {
                            // Before the download finishes, an error shows the buffering dialog in
                            // KiB. The maximum and initial progress are set only while progress is
                            // still zero: for a 10 MiB file with 3 MiB done, max is 10240 and
                            // progress 3072.
                            showDialogSafely(bufferingDialogId);
                            if (bufferingDialog.getProgress() == 0) {
                                bufferingDialog.setMax((int) (fileSize / 1024));
                                bufferingDialog.incrementProgressBy((int) (downloadedBytes / 1024));
                            }
                        }
                    }
                });
                return true;
            }
        });

        // The type check uses only the file name; a rejected type shows a dialog and no download
        // starts.
        if (FileTypeUtils.isUnsupportedMediaType(FilePathUtils.getFileName(mediaUrl))) {
            showDialogSafely(dialogUnsupportedError);
        }
        else{
            // getFileInfo runs on its own thread so the UI is not blocked; a failed lookup leaves
            // fileInfo null and shows the stream-error dialog.
            new Thread() {
                @Override
                public void run() {
                    FileInfo fileInfo = null;
                    long fileSize = -1;
                    try {
                        fileInfo = fileProvider.getFileInfo(mediaUrl);
                        fileSize = fileInfo.size;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (fileInfo == null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                showDialogSafely(dialogStreamError);
                            }
                        });
                    } else {
                        // The field must be set before startDownload, because the copy loop and
                        // isDownloadComplete read it.
                        XfRemotePlayerActivity.this.fileSize = fileSize;
                        startDownload(mediaUrl, fileSize);
                    }
                }
            }.start();
        }
    }
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case dialogStreamError:
                return new AlertDialog.Builder(this, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle(R.string.a00)
                        .setCancelable(false)
                        .setMessage(R.string.abb)
                        .setPositiveButton(R.string.mz,
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        finish();
                                    }
                                }).create();
            case dialogCacheError:
                return new AlertDialog.Builder(this, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle(R.string.a00)
                        .setCancelable(false)
                        .setMessage(R.string.a4e)
                        .setPositiveButton(R.string.mz,
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        finish();
                                    }
                                }).create();
            case dialogUnknownError:
                return new AlertDialog.Builder(this, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle(R.string.a00)
                        .setMessage(R.string.abd)
                        .setCancelable(false)
                        .setPositiveButton(R.string.mz,
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        finish();
                                    }
                                }).create();
            case dialogUnsupportedError:
                return new AlertDialog.Builder(this, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle(R.string.a00)
                        .setCancelable(false)
                        .setMessage(R.string.abc)
                        .setPositiveButton(R.string.mz,
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        finish();
                                    }
                                }).create();
            case bufferingDialogId:
                bufferingDialog = new ProgressDialog(this, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert);
                bufferingDialog.setIcon(android.R.drawable.ic_dialog_alert);
                bufferingDialog.setTitle(R.string.aba);
                bufferingDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                bufferingDialog.setCancelable(false);
                bufferingDialog.setMessage(getText(R.string.ab_));
                // Cancelling while buffering stops the download before closing the activity.
                bufferingDialog.setButton2(getText(R.string.mv), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        cancelDownload();
                        finish();
                    }
                });
                return bufferingDialog;
            case downloadDialogId:
                // Indeterminate and cancelable, so it can be dismissed by back without stopping
                // the download.
                downloadDialog = new ProgressDialog(this);
                downloadDialog.setMessage(getText(R.string.a8f));
                downloadDialog.setIndeterminate(true);
                downloadDialog.setCancelable(true);
                return downloadDialog;
            default:
                return null;
        }
    }
    @Override
    public void onDestroy() {
        // The download is cancelled before the cache file is deleted, so the copy loop stops at
        // its next check.
        cancelDownload();
        // delete cached file
        if (cacheFile != null && cacheFile.exists()) {
            cacheFile.delete();
        }
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Pressing back raises the cancel flag so the copy loop and polling thread stop; the key
        // still goes to super for normal back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // cancel all other tasks if back button pressed
            cancelTasks();
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onPause() {
        super.onPause();
        // The position is saved only after playback started, because before that the view has no
        // source.
        if (playbackStarted) {
            if (videoView.isPlaying()) {
                videoView.pause();
            }
            playbackPosition = videoView.getCurrentPosition();
        }
        if (isFinishing()) {
            // Marks a real exit so dialogs posted later by background threads are skipped.
            exiting = true;
        }
    }
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Reads the position stored by onSaveInstanceState under the same key, defaulting to 0.
        playbackPosition = savedInstanceState.getInt("playback_position", 0);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Resumes only if playback had started; otherwise the download thread starts it once
        // enough data is cached.
        if (playbackStarted) {
            videoView.seekTo(playbackPosition);
            videoView.start();
        }
    }
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putInt("playback_position", playbackPosition);
        super.onSaveInstanceState(savedInstanceState);
    }
    @Override
    public void onStop() {
        super.onStop();
    }
}
