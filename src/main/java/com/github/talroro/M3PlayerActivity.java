/*
 * The video player screen: opened on a video's Uri, it plays it with Media3's ExoPlayer on a
 * surface and shows the file's name. player is the screen's player while it is open.
 */
package com.github.talroro;

import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.base.BaseActivity;

public class M3PlayerActivity extends BaseActivity {

    public static ExoPlayer player;
    /** The videos this screen plays: the one it was opened on. */
    public final frames.PlaylistManager playlistManager = new frames.PlaylistManager(this);
    /** The overlay over the picture that shows a failed step's message. */
    public VideoPlayerView playerView;
    /** Set while the user holds the screen's orientation; the rotation sensor then changes nothing. */
    public static boolean orientationLocked;
    /** Whether the player repeats; PlayerControlsView's repeat button turns it off. */
    public static boolean repeatEnabled;
    public final frames.OrientationState orientationState = new frames.OrientationState();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m3_player);
        playerView = new VideoPlayerView(this);
        addContentView(playerView, new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        Uri uri = getIntent().getData();
        if (uri == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.video_name)).setText(uri.getLastPathSegment());
        playlistManager.items.add(new frames.PlaylistEntry(uri));
        playlistManager.select(uri);
        if (player != null) {
            player.release();
        }
        player = new ExoPlayer.Builder(this).build();
        player.setVideoSurfaceView((SurfaceView) findViewById(R.id.video));
        player.setMediaItem(MediaItem.fromUri(uri));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        if (player != null && isFinishing()) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
