/*
 * The audio player screen: opened on an audio file's Uri, it has XfAudioPlayerService play it and
 * shows its title and position; the seek bar seeks and the button pauses or resumes.
 */
package com.selvinex.filemanager.module.activity;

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

import frames.MediaItem2;
import frames.PlayerController;

public class XfAudioPlayerActivity extends BaseActivity {

    public PlayerController player;
    public final Handler seekHandler = new Handler(Looper.getMainLooper());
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

    public MediaItem2 getCurrentItem() {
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

    public void stopPlayback() {
        if (player.player != null) {
            player.player.service.stop();
        }
    }

    @Override
    protected void onDestroy() {
        seekHandler.removeCallbacks(progressUpdate);
        player.disconnect();
        super.onDestroy();
    }
}
