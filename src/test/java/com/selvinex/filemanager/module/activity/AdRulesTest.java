package com.selvinex.filemanager.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.github.valmedex.AdUnits;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.module.activity.notifypages.ResultPageActivity;

import java.io.File;
import java.io.FileOutputStream;

import frames.AdLoader;
import frames.AdPreferences;
import frames.FileOpener;
import frames.PaidBilling;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The image viewer's banner and the result page's ad card follow the ad rules. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    private static final String TAG = AdUnits.UNIT_BANNER_GALLERY_EXTERNAL.getTag();
    private final AdPreferences prefs = AdPreferences.getInstance();
    private MainActivity main;
    private Intent viewerIntent;

    @Before
    public void openAnImage() throws Exception {
        prefs.prefs.edit().clear().commit();
        File image = new File(Environment.getExternalStorageDirectory(), "Pictures/a.png");
        image.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FileOpener.open(main, null, image.getPath(), "a.png");
        viewerIntent = shadowOf(main).getNextStartedActivity();
    }

    /** Whether the viewer asked its loader for a banner. */
    private boolean bannerRequested() {
        XfImageActivity viewer = Robolectric.buildActivity(XfRemoteImageActivity.class, viewerIntent).setup().get();
        return ((AdLoader) viewer.adContainer.loader).listener != null;
    }

    private ResultPageActivity resultPage() {
        ResultPageActivity.start(main, "type_cpu_cooling");
        return Robolectric.buildActivity(ResultPageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void bannerLoadsOnlyWhenSwitchedOnAndItsIntervalHasPassed() {
        assertFalse(bannerRequested());
        prefs.putBoolean("key_ad_sw" + TAG, true);
        assertTrue(bannerRequested());
        prefs.putLong("key_ad_last_show_time" + TAG, System.currentTimeMillis() - 1439 * 60000L);
        assertFalse(bannerRequested());
        prefs.putLong("key_ad_last_show_time" + TAG, System.currentTimeMillis() - 1441 * 60000L);
        assertTrue(bannerRequested());

        ResultPageActivity free = resultPage();
        assertNotNull(free.adLoader);
        RecyclerView cards = free.findViewById(R.id.result_recyclerview);
        TextView adCard = cards.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals(free.getString(R.string.ads), adCard.getText().toString());
        prefs.putBoolean("key_ad_sw" + AdUnits.UNIT_NATIVE_RESULT.getTag(), false);
        ResultPageActivity page = resultPage();
        assertEquals(1, page.resultAdapter.getItemCount());
        assertNull(page.adLoader);
    }

    @Test
    @Config(shadows = PaidBilling.class, instrumentedPackages = "frames")
    public void premiumUserGetsNoBannerNorAdCard() {
        prefs.putBoolean("key_ad_sw" + TAG, true);
        assertFalse(bannerRequested());
        ResultPageActivity page = resultPage();
        assertEquals(0, page.resultAdapter.getItemCount());
        assertNull(page.adLoader);
    }
}
