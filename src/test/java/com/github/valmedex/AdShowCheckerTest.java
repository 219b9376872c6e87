package com.github.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.github.solvolix.base.VMBaseActivity;
import com.selvinex.filemanager.App;

import frames.AdPreferences;
import frames.PaidBilling;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AdShowCheckerTest {
    public static class ReaderScreen extends VMBaseActivity<Object, Object> {
    }

    private static final long MINUTE = 60000L;
    private AdPreferences prefs;
    private ActivityController<ReaderScreen> screen;

    @Before
    public void setUp() {
        prefs = AdPreferences.getInstance();
        prefs.prefs.edit().clear().commit();
        screen = Robolectric.buildActivity(ReaderScreen.class).setup();
    }

    private boolean canShow(AdUnits unit) {
        return AdShowChecker.canShow(new AdShowChecker(), screen.get(), unit);
    }

    @Test
    public void unitShowsOnlyOnceItsIntervalHasPassed() {
        assertTrue(canShow(AdUnits.UNIT_BANNER_BOOK));
        prefs.putLong("key_ad_interval_t" + AdUnits.UNIT_BANNER_BOOK.getTag(), 60L);
        prefs.putLong("key_ad_last_show_time" + AdUnits.UNIT_BANNER_BOOK.getTag(), System.currentTimeMillis());
        assertFalse(canShow(AdUnits.UNIT_BANNER_BOOK));
    }

    @Test
    public void intervalIsCountedInMinutesSinceTheUnitsOwnLastShow() {
        String tag = AdUnits.UNIT_BANNER_PDF.getTag();
        prefs.putLong("key_ad_interval_t" + tag, 60L);
        prefs.putLong("key_ad_last_show_time" + tag, System.currentTimeMillis() - 59 * MINUTE);
        assertFalse(canShow(AdUnits.UNIT_BANNER_PDF));
        assertTrue(canShow(AdUnits.UNIT_BANNER_BOOK));
        prefs.putLong("key_ad_last_show_time" + tag, System.currentTimeMillis() - 61 * MINUTE);
        assertTrue(canShow(AdUnits.UNIT_BANNER_PDF));
    }

    @Test
    public void switchedOffUnitNeverShows() {
        prefs.putBoolean("key_ad_sw" + AdUnits.UNIT_BANNER_BOOK.getTag(), false);
        assertFalse(canShow(AdUnits.UNIT_BANNER_BOOK));
        assertFalse(canShow(AdUnits.UNIT_BANNER_GALLERY_EXTERNAL));
        prefs.putBoolean("key_ad_sw" + AdUnits.UNIT_BANNER_GALLERY_EXTERNAL.getTag(), true);
        prefs.putLong("key_ad_protect_t" + AdUnits.UNIT_BANNER_GALLERY_EXTERNAL.getTag(), 0L);
        assertTrue(canShow(AdUnits.UNIT_BANNER_GALLERY_EXTERNAL));
    }

    @Test
    public void protectTimeCountsFromTheInstall() {
        App app = App.getInstance();
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .firstInstallTime = System.currentTimeMillis() - 30 * MINUTE;
        assertFalse(canShow(AdUnits.UNIT_BANNER_GALLERY));
        prefs.putLong("key_ad_protect_t" + AdUnits.UNIT_BANNER_GALLERY.getTag(), 29L);
        assertTrue(canShow(AdUnits.UNIT_BANNER_GALLERY));
    }

    @Test
    public void finishedScreenShowsNoAd() {
        screen.get().finish();
        assertFalse(canShow(AdUnits.UNIT_BANNER_BOOK));
    }

    @Test
    @Config(shadows = PaidBilling.class, instrumentedPackages = "frames")
    public void premiumUserSeesNoAd() {
        assertFalse(canShow(AdUnits.UNIT_BANNER_BOOK));
    }

    @Test
    public void storedIdsOverrideTheDefaultsAndKeepAtMostFour() {
        assertEquals(frames.AdIdLists.PANGLE_BANNER_BOOK, AdUnits.UNIT_BANNER_BOOK.toAdPids().secondaryIds);
        prefs.putString(AdUnits.UNIT_BANNER_BOOK.getTag() + "pangle", "a##b#c#d#e");
        assertEquals(Arrays.asList("a", "b", "c", "d"), AdUnits.UNIT_BANNER_BOOK.toAdPids().secondaryIds);
    }
}
