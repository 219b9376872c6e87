package com.github.talroro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.media3.common.Player;

import com.esuper.file.explorer.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class M3PlayerActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void videoFileOpensPlayerScreenWithIt() throws Exception {
        // 3 s of 8 kHz 16-bit PCM: Media3 finds the stream by its content, whatever the name says
        File video = folder.newFile("clip.mp4");
        int dataLength = 8000 * 2 * 3;
        ByteBuffer wav = ByteBuffer.allocate(44 + dataLength).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + dataLength).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(dataLength);
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(wav.array());
        }
        Uri uri = Uri.fromFile(video);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/mp4");
        assertEquals(M3PlayerActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        ActivityController<M3PlayerActivity> controller = Robolectric.buildActivity(M3PlayerActivity.class, intent).setup();
        M3PlayerActivity activity = controller.get();
        assertEquals("clip.mp4", ((TextView) activity.findViewById(R.id.video_name)).getText().toString());
        assertEquals(uri, M3PlayerActivity.player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(M3PlayerActivity.player.getPlayWhenReady());
        long end = System.currentTimeMillis() + 30000;
        while (M3PlayerActivity.player.getCurrentPosition() == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertNotEquals(Player.STATE_IDLE, M3PlayerActivity.player.getPlaybackState());
        assertEquals(3000, M3PlayerActivity.player.getDuration());
        assertTrue(M3PlayerActivity.player.getCurrentPosition() > 0);
        activity.finish();
        controller.pause().stop().destroy();
        assertNull(M3PlayerActivity.player);
    }

    @Test
    public void screenWithoutUriCloses() {
        M3PlayerActivity activity = Robolectric.buildActivity(M3PlayerActivity.class, new Intent(Intent.ACTION_VIEW)).setup().get();
        assertTrue(activity.isFinishing());
    }
}
