/*
 * The audio player screen: opened on an audio file's Uri, it has XfAudioPlayerService play it and
 * shows its title and position; the seek bar seeks and the button pauses or resumes.
 */
package com.selvinex.filemanager.module.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.base.BaseActivity;
import com.selvinex.filemanager.module.audio.XfAudioPlayerService;

import java.util.Locale;

import com.selvinex.filemanager.ui.view.MusicPlayListView;

import frames.PlaylistItem;
import frames.PlaybackObserver;
import frames.PlayerBinder;
import frames.PlayerController;
import frames.RouteInfo;

public class XfAudioPlayerActivity extends BaseActivity {

    /** What the screen needs to read the audio files it plays. */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};

    public PlayerController player;
    /** A progress dialog the screen shows while it waits; closed once the wait ends (RunnableDispatcher kind 14). */
    public frames.ProgressDialogHelper progressDialog;
    public final Handler seekHandler = new Handler(Looper.getMainLooper());
    /** Message 2 plays the track at arg1 (the next one, once the last has ended). */
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 2 && player.player != null) {
            player.player.service.play(message.arg1);
        }
        return true;
    });
    /** The last state updatePlayState showed: 0 stopped, 1 started, 2 paused, 3 resumed, 4 playing. */
    public int playState;
    private TextView titleView;
    private TextView timeView;
    private SeekBar seekBar;
    private final Runnable progressUpdate = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            seekHandler.postDelayed(this, 500L);
        }
    };

    public static String formatTime(Context context, long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xf_audio_player);
        titleView = findViewById(R.id.tv_title);
        timeView = findViewById(R.id.modify_time);
        seekBar = findViewById(R.id.audio_seek_bar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && player.isPrepared()) {
                    player.seekTo(progress);
                    timeView.setText(formatTime(XfAudioPlayerActivity.this, progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        findViewById(R.id.audio_play_pause).setOnClickListener(v -> togglePause());
        player = new PlayerController();
        Intent start = new Intent();
        start.setData(getIntent().getData());
        player.connect(this, start);
        seekHandler.post(progressUpdate);
    }

    public PlaylistItem getCurrentItem() {
        return player.player == null ? null : player.player.getCurrentItem();
    }

    public void togglePause() {
        if (player.isPrepared()) {
            XfAudioPlayerService service = player.player.service;
            if (service.paused) {
                service.resume(true);
            } else {
                service.pause();
            }
        }
    }

    public void updateProgress() {
        if (player.isPrepared()) {
            titleView.setText(player.player.service.getTitle());
            seekBar.setMax((int) player.getDuration());
            int position = player.player.getCurrentPosition();
            seekBar.setProgress(position);
            timeView.setText(formatTime(this, position));
        }
    }

    /** Shows the player's state for the track at index: its position while it plays, none once it stopped. */
    public void updatePlayState(int state, int index) {
        playState = state;
        if (state == 0) {
            seekBar.setProgress(0);
            timeView.setText(formatTime(this, 0));
        } else {
            updateProgress();
        }
    }

    /** Plays the item: the one in the service's playlist, else the item added at its end. */
    public void setMediaItem(PlaylistItem item) {
        if (player.player == null || item == null) {
            return;
        }
        java.util.List<PlaylistItem> playlist = player.player.service.playlist;
        int index = -1;
        for (int i = 0; i < playlist.size(); i++) {
            if (android.text.TextUtils.equals(playlist.get(i).path, item.path)) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            playlist.add(item);
            index = playlist.size() - 1;
        }
        player.player.service.play(index);
    }

    public void stopPlayback() {
        if (player.player != null) {
            player.player.service.stop();
        }
    }

    @Override
    protected void onDestroy() {
        seekHandler.removeCallbacks(progressUpdate);
        handler.removeMessages(2);
        player.disconnect();
        super.onDestroy();
    }

    // The service bound straight by the screen (ServiceConnectionDispatcher kind 5)

    /** The player of the service the screen bound itself, null once that disconnected. */
    public PlayerBinder musicPlayer;
    /** What the service tells of playback once connected: the controller's progress listener. */
    public PlaybackObserver serviceCallback;
    /** A player waiting for the connection; cleared once it came. */
    public Object pendingPlayer;
    /** The playlist view a player is shown in (this screen's layout has none), and its player. */
    public MusicPlayListView playerView;
    public PlayerBinder attachedPlayer;
    /** The song list the menu shows, and the songs in it. */
    public frames.ListBinder pager;
    public java.util.ArrayList listItems = new java.util.ArrayList();

    /** The bound player becomes the one the screen's controls drive. */
    public void onPlayerReady() {
        player.player = musicPlayer;
        if (serviceCallback == null) {
            serviceCallback = player.progressListener;
        }
        updateProgress();
    }

    public boolean isPlayerViewReady() {
        return playerView != null;
    }

    public void updatePlayerViews() {
        updateProgress();
    }

    /** Adds a track to a playlist that does not hold it yet. */
    public static void addToPlaylist(PlaylistItem item, RouteInfo list) {
        if (item != null && !list.items.contains(item)) {
            list.items.add(item);
        }
    }
}
