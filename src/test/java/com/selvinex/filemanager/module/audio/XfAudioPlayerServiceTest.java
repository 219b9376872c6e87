package com.selvinex.filemanager.module.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.widget.SeekBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.module.activity.XfAudioPlayerActivity;

import frames.PlaylistItem;
import frames.PlaybackObserver;
import frames.PlayerBinder;
import frames.RouteInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XfAudioPlayerServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File first;
    private File second;

    @Before
    public void writeAudioFiles() throws Exception {
        first = audioFile("first.wav");
        second = audioFile("second.wav");
    }

    /** A short silent WAV file; the shadowed MediaPlayer is told it lasts 3 s. */
    private File audioFile(String name) throws Exception {
        File file = folder.newFile(name);
        byte[] header = new byte[44];
        System.arraycopy("RIFF".getBytes(), 0, header, 0, 4);
        System.arraycopy("WAVEfmt ".getBytes(), 0, header, 8, 8);
        System.arraycopy("data".getBytes(), 0, header, 36, 4);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header);
            out.write(new byte[8000]);
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        return file;
    }

    private ServiceController<XfAudioPlayerService> startService(File file) {
        Intent intent = new Intent().setData(Uri.fromFile(file));
        ServiceController<XfAudioPlayerService> controller = Robolectric.buildService(XfAudioPlayerService.class, intent);
        controller.create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        return controller;
    }

    @Test
    public void audioScreenPlaysFileAndFollowsPosition() {
        XfAudioPlayerService service = startService(first).get();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, XfAudioPlayerService.class), service.onBind(new Intent()));
        Intent open = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(first), "audio/wav");
        assertEquals(XfAudioPlayerActivity.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        XfAudioPlayerActivity activity = Robolectric.buildActivity(XfAudioPlayerActivity.class, open).setup().get();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(Uri.fromFile(first), started.getData());
        assertTrue(service.started && !service.paused);
        ShadowLooper.idleMainLooper(1600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("first.wav", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        SeekBar seekBar = activity.findViewById(R.id.audio_seek_bar);
        assertEquals(3000, seekBar.getMax());
        assertTrue(seekBar.getProgress() >= 1000);
        activity.findViewById(R.id.audio_play_pause).performClick();
        assertTrue(service.paused);
        activity.player.seekTo(2500);
        ShadowLooper.idleMainLooper();
        assertEquals(2500, service.getCurrentPosition());
        activity.findViewById(R.id.audio_play_pause).performClick();
        assertFalse(service.paused);
    }

    @Test
    public void completionMovesToNextItemThenStopsAtEnd() {
        XfAudioPlayerService service = startService(first).get();
        PlaylistItem next = new PlaylistItem();
        next.path = second.getPath();
        service.playlist.add(next);
        ShadowLooper.idleMainLooper(3100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, service.currentIndex);
        assertTrue(service.started && service.playing);
        assertEquals("second.wav", service.getTitle());
        ShadowLooper.idleMainLooper(3100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(service.started);
        assertFalse(service.notification.running);
    }

    @Test
    public void unreadableFileLeavesServiceStopped() {
        File missing = new File(folder.getRoot(), "missing.mp3");
        ShadowMediaPlayer.addException(DataSource.toDataSource(missing.getPath()), new java.io.IOException("no file"));
        XfAudioPlayerService service = startService(missing).get();
        assertFalse(service.started);
        assertFalse(service.preparing);
    }

    @Test
    public void deniedFocusKeepsFilePausedAndTransientLossResumesOnGain() {
        AudioManager audioManager = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        shadowOf(audioManager).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        XfAudioPlayerService denied = startService(first).get();
        assertTrue(denied.started && denied.paused);
        denied.onDestroy();

        shadowOf(audioManager).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        XfAudioPlayerService service = startService(first).get();
        AudioManager.OnAudioFocusChangeListener listener = shadowOf(audioManager).getLastAudioFocusRequest().listener;
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertTrue(service.paused);
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertFalse(service.paused);
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertTrue(service.paused);
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(service.paused);
    }

    /** The music page's reconnect: an edited music list keeps the playing track, and its state is told again. */
    @Test
    public void reloadedMusicListKeepsPlayingTrackAndTellsState() {
        XfAudioPlayerService service = startService(first).get();
        List<String> events = new ArrayList<>();
        service.progressListener = (PlaybackObserver) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{PlaybackObserver.class}, (proxy, method, args) -> events.add(method.getName() + args[0]));
        PlayerBinder binder = (PlayerBinder) service.onBind(new Intent());
        RouteInfo list = new RouteInfo();
        list.items.add(service.playlist.get(0));
        binder.setPlaylist(list);
        PlaylistItem added = new PlaylistItem();
        added.path = second.getPath();
        list.items.add(0, added);
        binder.reloadPlaylist();
        binder.reloadPosition();
        assertEquals(1, binder.getCurrentIndex());
        service.pause();
        binder.syncState();
        assertEquals(List.of("onPaused1", "onPaused1"), events);
        list.items.remove(1);
        binder.reloadPlaylist();
        binder.reloadPosition();
        assertEquals(-1, binder.getCurrentIndex());
    }
}
