package com.selvinex.filemanager.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

import frames.PremiumBilling;
import frames.ProductFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PremiumPageTest {

    @Test
    public void premiumPageShowsThePlansAndAPurchaseEndsUnpaid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SubscriptionActivity.launch(main, "from_drawer");
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        SubscriptionActivity page = Robolectric.buildActivity(SubscriptionActivity.class, started).setup().get();

        ProductFragment product = (ProductFragment) page.getSupportFragmentManager().findFragmentById(R.id.container);
        ViewGroup view = (ViewGroup) product.requireView();
        RadioGroup plans = (RadioGroup) view.getChildAt(0);
        assertEquals(4, plans.getChildCount());
        Button buy = (Button) view.getChildAt(1);
        assertEquals("Buy", buy.getText().toString());

        buy.performClick();
        // The store's failed answer is asked again 1 s and 2 s later before the page hears of it.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertFalse(product.loading);
        assertFalse(product.purchaseInProgress);
        assertEquals(page.getString(R.string.af_), ShadowToast.getTextOfLatestToast());
        assertFalse(PremiumBilling.isOwned());
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ProductFragment);
    }
}
