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

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class M3PlayerActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void videoFileOpensPlayerScreenWithIt() throws Exception {
        File video = folder.newFile("clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[1024]);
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
        assertNotEquals(Player.STATE_IDLE, M3PlayerActivity.player.getPlaybackState());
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
