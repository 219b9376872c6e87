/*
 * Shows the music browser grid with a bottom player bar and a play list view, and keeps them tied
 * to XfAudioPlayerService. initViews finds the views, then builds a PlayerController that
 * starts the service once and binds to it. onResume re-attaches the playback callback and progress
 * listener and reports the current play state. onPause unbinds, and stops the service unless it is
 * still playing or preparing. updatePlayerView copies title, artist and path from the bound
 * service into the bar, and scheduleProgressUpdate keeps playerListener posted on the shared
 * handler.
 */
package frames;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.selvinex.filemanager.module.audio.XfAudioPlayerService;
import com.selvinex.filemanager.ui.view.MusicPlayListView;
import com.selvinex.filemanager.ui.view.XfMusicPlayerLayout;

import java.util.LinkedList;
import java.util.List;

public final class MusicFragment extends BaseFileFragment implements PlayerViewListener {

    public XfMusicPlayerLayout playerLayout;
    public PlayerController playerController;
    public DispatchHandler handler;
    public MusicPlayListView playListView;
    public PlaybackListener playbackCallback;
    /**
     * Runnable that scheduleProgressUpdate posts on handler. onStop removes it, which ends the 500
     * ms progress loop until onResume posts it again.
     */
    public DeferredTask playerListener;
    /**
     * Row span for music folders. getSpanCount computes it and keeps it between calls, and paths
     * that are not music paths leave the last value unchanged.
     */
    public int itemSpan;
    /**
     * Column count for the music buckets page, computed by getSpanCount. It is reset to 2 for
     * paths that are neither a music path nor a music folder.
     */
    public int columnCount;

    @Override
    public final int getSpanCount() {
        int viewMode = this.viewMode;
        int columns = 2;
        // Only view modes 0, 1 and 2 get music-specific spans; any other mode falls through to the
        // base class.
        if (viewMode == 0 || viewMode == 1 || viewMode == 2) {
            Context context = this.context;
            boolean musicPath = FileSelectionUtil.isMusicPath(currentPath);
            if (musicPath || FileSelectionUtil.isMusicFolder(currentPath)) {
                int[] screenSize = AdHelper.getScreenSize(context);
                int min = Math.min(screenSize[0], screenSize[1]);
                int max = Math.max(screenSize[0], screenSize[1]);
                boolean largeScreen = AdHelper.isLargeScreen(context);
                boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                int span;
                if (viewMode == 0) {
                    span = 2;
                } else if (viewMode == 1) {
                    span = 4;
                } else {
                    span = 6;
                }
                // On landscape or large screens, both values scale by the screen aspect ratio. For
                // example, 1920 by 1080 in mode 1 gives d ≈ 1.78, so columns is 3 and span is
                // (int)(4 × 1.78) = 7. In portrait on a normal screen, the mode's base span and 2
                // columns are kept.
                if (landscape || largeScreen) {
                    double d = (double) max / min;
                    columns = (int) (d * 2.0d);
                    span = (int) (span * d);
                }
                this.itemSpan = span;
                this.columnCount = columns;
            } else {
                this.columnCount = 2;
            }
            String str = currentPath;
            // The buckets page returns the column count and a music folder returns the item span.
            // A null path skips the buckets check, and every other path uses the base span count.
            if (str == null ? false : "gallery://music/buckets/".equals(FileSelectionUtil.normalizePath(str))) {
                return this.columnCount;
            }
            if (FileSelectionUtil.isMusicFolder(currentPath)) {
                return this.itemSpan;
            }
        }
        return super.getSpanCount();
    }

    @Override
    public final void refreshList(LoadEvent loadEvent, List items) {
        // Results are applied only if the load was for the entry still shown, so a slow load for
        // an earlier folder cannot overwrite the list. The empty view, title and load-finished
        // hook update either way.
        if (loadEvent.target.equals(currentEntry)) {
            hideLoading();
            setItems(items);
            LinkedList linkedList = entries;
            // entries is sorted in place, and that same list is handed to AppFolderRegistry for
            // the current path, so the registry receives the sorted order.
            sortItems(linkedList);
            ((ActivityHost) context).runOnUi(new PendingAction(27, this, items));
            AppFolderRegistry appFolderRegistry = AppFolderRegistry.INSTANCE;
            String str = currentPath;
            appFolderRegistry.getClass();
            appFolderRegistry.update(str, linkedList, new CacheCallback(appFolderRegistry, str));
        }
        updateEmptyView();
        updateTitle();
        onLoadFinished();
    }

    @Override
    public final FileEntry getCurrentItem() {
        FeatureBase audioFile;
        // If the current entry maps to an audio path, a new FeatureBase for that path is built and
        // prepared. Otherwise the method returns getSelectedEntry(false) when something is
        // selected, or the current entry when nothing is.
        String audioPath = FileSelectionUtil.getAudioPath(currentEntry.getPath());
        if (audioPath == null) {
            if (!selectedItems.isEmpty()) {
                return getSelectedEntry(false);
            }
            return currentEntry;
        }
        audioFile = new FeatureBase(audioPath);
        prepareEntry(audioFile, null);
        return audioFile;
    }

    public final void scheduleProgressUpdate() {
        // Removing before posting keeps at most one playerListener pending from this path, so
        // repeated calls push the next run 500 ms out instead of stacking updates.
        handler.removeCallbacks(playerListener);
        handler.postDelayed(playerListener, 500L);
    }

    public final void updatePlayerView() {
        // Does nothing before the view exists or after the host is gone. With no bound player, the
        // bar is reset to its empty state.
        if (context == null || playerLayout == null) {
            return;
        }
        if (playerController == null || playerController.player == null) {
            playerLayout.reset();
            return;
        }
        XfAudioPlayerService xfAudioPlayerService = playerController.player.service;
        // The bar shows playing only when the service has started and is not paused.
        playerLayout.setPlaying(xfAudioPlayerService.started && !xfAudioPlayerService.paused);
        PlaylistItem item = playerController.player.getCurrentItem();
        String f = playerController.player.service.getTitle();
        String str = "";
        String str2 = null;
        String path;
        if (item != null) {
            path = item.path;
            // The artist is read from the service only when the item already has tags. Otherwise a
            // background thread is started for the item, and the author stays empty on this pass.
            if (item.hasTags()) {
                str2 = playerController.player.service.getArtist();
            } else {
                new Thread(new PendingAction(26, this, item)).start();
            }
        } else {
            playerLayout.reset();
            path = "";
        }
        // A missing title falls back to the file name of the item path, which is empty when no
        // item is loaded.
        if (TextUtils.isEmpty(f)) {
            f = FileSelectionUtil.getFileName(path);
        }
        if (!TextUtils.isEmpty(str2)) {
            str = str2;
        }
        playerLayout.setName(f);
        playerLayout.setAuthor(str);
        playerLayout.setMusicPath(path);
        playListView.refresh();
    }

    @Override
    public final int getLayoutId() {
        return com.esuper.file.explorer.R.layout.kk;
    }

    @Override
    public final void initViews() {
        super.initViews();
        this.handler = new DispatchHandler(this, 18);
        View view = this.rootView;
        this.playerLayout = (XfMusicPlayerLayout) view.findViewById(com.esuper.file.explorer.R.id.bottom_player_view);
        this.playerLayout.setOnPlayerViewListener(this);
        this.playerLayout.setOnShowPlayListViewListener(new MusicFragmentCallback(this));
        this.playListView = (MusicPlayListView) view.findViewById(com.esuper.file.explorer.R.id.music_play_list_view);
        this.playListView.setHandler(handler);
        // The list gets 12 dp of bottom padding drawn outside the clip, and the player bar gets a
        // −12 dp top margin. The bar therefore overlaps the bottom of the list by 12 dp, while the
        // last row can still scroll above it.
        if (getListView() != null) {
            getListView().setPadding(0, 0, 0, AdHelper.dpToPx(12.0f));
            getListView().setClipToPadding(false);
        }
        ((LinearLayout.LayoutParams) this.playerLayout.getLayoutParams()).topMargin = -AdHelper.dpToPx(12.0f);
        // The controller starts with no player, unbound, not released, with no callback and the
        // service not started. These flags drive the start and bind guards below.
        PlayerController controller = new PlayerController();
        controller.player = null;
        controller.bound = false;
        controller.released = false;
        controller.listener = null;
        controller.serviceStarted = false;
        new Handler();
        controller.progressListener = new TaggedHolder(controller, 2);
        ServiceConnection connection = controller.connection = new ServiceConnectionDispatcher(controller, 1);
        this.playerController = controller;
        Context context = this.context;
        MusicFragmentCallback stateListener = new MusicFragmentCallback(this);
        MusicFragmentCallback playlistListener = new MusicFragmentCallback(this);
        controller.context = context;
        // Start the player service once, then bind to it
        if (!controller.serviceStarted) {
            ContextWrapper wrapper = new ContextWrapper(controller.context);
            wrapper.startService(new Intent(wrapper, XfAudioPlayerService.class));
            controller.serviceStarted = true;
        }
        // player is still null after binding; updatePlayerView and onResume treat a null player as
        // not connected.
        if (!controller.bound) {
            controller.context.bindService(new Intent(controller.context, XfAudioPlayerService.class), connection, Context.BIND_AUTO_CREATE);
            controller.bound = true;
        }
        controller.stateListener = stateListener;
        controller.playlistListener = playlistListener;
    }

    @Override
    public final boolean isNavigable(String path) {
        LinkedList paths = FileSelectionUtil.cachedPaths;
        // Returns false for the music root and for the music buckets page, and true for every
        // other path, including null.
        return (path == null || !path.equals("music://"))
                && (path == null || !"gallery://music/buckets/".equals(FileSelectionUtil.normalizePath(path)));
    }

    public MusicFragment(Context context, ScreenRef screenRef, FragmentConfig fragmentConfig) {
        super(context, screenRef, fragmentConfig);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.playerController != null) {
            PlayerController controller = this.playerController;
            // released is set first; then updates are cancelled and a playing service is paused
            // before unbinding.
            controller.released = true;
            controller.cancelUpdates();
            boolean wasPlaying = false;
            PlayerBinder binder = controller.player;
            if (binder != null) {
                XfAudioPlayerService xfAudioPlayerService = binder.service;
                if (xfAudioPlayerService.started && !xfAudioPlayerService.paused) {
                    wasPlaying = true;
                    xfAudioPlayerService.pause();
                }
            }
            PlaybackListener callback = controller.listener;
            if (callback != null && !controller.released) {
                MusicFragment fragment = (MusicFragment) ((CallbackAdapter) callback).target;
                fragment.handler.removeCallbacks(fragment.playerListener);
            }
            // bound is cleared before unbinding so a second pause does not unbind again. The
            // IllegalArgumentException that unbindService throws for an unregistered connection is
            // ignored.
            if (controller.bound) {
                controller.bound = false;
                try {
                    controller.context.unbindService(controller.connection);
                } catch (IllegalArgumentException ignored) {
                }
            }
            PlayerBinder binder2 = controller.player;
            if (binder2 != null) {
                XfAudioPlayerService xfAudioPlayerService2 = binder2.service;
                // The service loses its progress listener. If it was not playing on entry and is not
                // preparing, it is stopped, released and shut down, and serviceStarted is cleared; otherwise
                // it is kept alive.
                xfAudioPlayerService2.progressListener = null;
                if (!wasPlaying && (!xfAudioPlayerService2.started || xfAudioPlayerService2.paused) && !xfAudioPlayerService2.preparing) {
                    binder2.stop();
                    binder2.setKeepAlive(false);
                    binder2.releasePlayer();
                    binder2.stopService();
                    controller.serviceStarted = false;
                } else {
                    binder2.setKeepAlive(true);
                }
            }
        }
        if (this.playListView != null) {
            this.playListView.release();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.stopped = true;
        if (this.playerController != null) {
            this.playerController.cancelUpdates();
        }
        // Removing the pending playerListener ends the progress loop while the fragment is
        // stopped; onResume starts it again.
        this.handler.removeCallbacks(this.playerListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.playerController != null) {
            PlayerController controller = this.playerController;
            // The playback callback is re-attached and the service gets the controller's progress
            // listener back. The callback is then told the state at the current position:
            // refreshOnUi if paused, onPrepared if preparing, onPlayed if playing.
            controller.listener = this.playbackCallback;
            controller.released = false;
            PlayerBinder binder = controller.player;
            if (binder != null) {
                PlaybackObserver taggedHolder = controller.progressListener;
                XfAudioPlayerService xfAudioPlayerService = binder.service;
                xfAudioPlayerService.progressListener = taggedHolder;
                if (xfAudioPlayerService.started) {
                    int i = binder.getCurrentPosition();
                    if (controller.player.service.paused) {
                        if (controller.listener != null && !controller.released) {
                            controller.listener.refreshOnUi(i);
                        }
                    } else if (controller.player.service.preparing) {
                        if (controller.listener != null && !controller.released) {
                            controller.listener.onPrepared(i);
                        }
                    } else if (controller.listener != null && !controller.released) {
                        controller.listener.onPlayed(i);
                    }
                } else if (xfAudioPlayerService.paused) {
                    int i2 = binder.getCurrentPosition();
                    controller.player.seekTo(i2);
                    if (controller.listener != null && !controller.released) {
                        controller.listener.onPrepared(i2);
                    }
                }
            }
            // The progress loop restarts on every resume whenever a controller exists, even if no
            // player is bound yet.
            scheduleProgressUpdate();
        }
    }

    @Override
    public final void refresh(boolean z) {
        LinkedList linkedList = entries;
        int size = linkedList.size();
        linkedList.clear();
        adapter.notifyItemRangeRemoved(0, size);
        // Passing true also sets forceReload before reload runs, after the entries have already
        // been emptied.
        if (z) {
            forceReload = true;
        }
        reload(z, false);
    }
}
