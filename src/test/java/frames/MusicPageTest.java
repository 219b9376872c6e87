package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.module.audio.XfAudioPlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicPageTest {

    @Test
    public void musicPathHostsTheMusicPageTiedToThePlayerService() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        XfAudioPlayerService service = Robolectric.buildService(XfAudioPlayerService.class).create().get();
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(activity, XfAudioPlayerService.class), service.onBind(new Intent()));
        activity.openPath("music://", false);
        shadowOf(Looper.getMainLooper()).idle();
        MusicFragment page = (MusicFragment) activity.getCurrentFragment();
        assertEquals("music://", page.getCurrentPath());
        assertSame(service, page.playerController.player.service);
        Intent started = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(XfAudioPlayerService.class.getName(), started.getComponent().getClassName());
    }
}
