package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.selvinex.filemanager.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationChannelsTest {

    @Test
    public void channelsAreRegisteredOnceAndAgainWhenTheLocaleChanges() {
        App app = (App) RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannels.instance = null;
        NotificationChannels channels = NotificationChannels.getInstance(app);

        channels.newBuilder("other_remind");
        assertEquals(4, manager.getNotificationChannels().size());
        NotificationChannel other = manager.getNotificationChannel("other_remind");
        assertEquals(NotificationManager.IMPORTANCE_LOW, other.getImportance());
        assertFalse(other.shouldVibrate());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("scene_remind").getImportance());

        manager.deleteNotificationChannel("sd_remind");
        channels.newBuilder("other_remind");
        assertNull(manager.getNotificationChannel("sd_remind"));

        RuntimeEnvironment.setQualifiers("fr");
        channels.newBuilder("other_remind");
        assertEquals("fr", channels.languageTag);
        assertEquals(4, manager.getNotificationChannels().size());
    }
}
