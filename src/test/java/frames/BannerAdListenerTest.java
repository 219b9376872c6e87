package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.github.valmedex.AdUnits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class BannerAdListenerTest {
    private static final String LAST_SHOW = "key_ad_last_show_time" + AdUnits.UNIT_BANNER_EDITOR.getTag();
    private Activity activity;
    private FrameLayout container;
    private BannerAdHost host;
    private AdUnitRef banner;
    private BannerAdListener listener;

    @Before
    public void setUp() {
        AdPreferences.getInstance().prefs.edit().clear().commit();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        container.setVisibility(View.GONE);
        host = new BannerAdHost();
        banner = new AdUnitRef();
        host.currentAd = banner;
        listener = new BannerAdListener(host, banner, activity, container);
    }

    @Test
    public void loadedBannerShowsAndRecordsItsShowTime() {
        listener.showBanner();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(AdPreferences.getInstance().getLong(LAST_SHOW, 0L) > 0L);
    }

    @Test
    @Config(shadows = PaidBilling.class, instrumentedPackages = "frames")
    public void bannerHidesForPremiumUser() {
        container.setVisibility(View.VISIBLE);
        listener.showBanner();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0L, AdPreferences.getInstance().getLong(LAST_SHOW, 0L));
    }

    @Test
    public void replacedBannerLeavesTheContainerAlone() {
        host.currentAd = new AdUnitRef();
        listener.showBanner();
        assertEquals(View.GONE, container.getVisibility());
        container.setVisibility(View.VISIBLE);
        listener.hideBanner();
        listener.onAdError(null, "no fill");
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void failedOrFinishingScreenHidesTheBanner() {
        container.setVisibility(View.VISIBLE);
        listener.onAdError(null, "no fill");
        assertEquals(View.GONE, container.getVisibility());
        activity.finish();
        listener.showBanner();
        assertEquals(View.GONE, container.getVisibility());
    }
}
