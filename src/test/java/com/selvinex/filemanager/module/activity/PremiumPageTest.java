package com.selvinex.filemanager.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.billing.verification.PremiumRecallAudience;
import com.selvinex.filemanager.billing.verification.PremiumVerificationState;
import com.selvinex.filemanager.MainActivity;

import frames.AdPreferences;
import frames.DrawerTest;
import frames.MemberCenterFragment;
import frames.PremiumBilling;
import frames.PremiumKeys;
import frames.PremiumUtils;
import frames.ProductFragment;
import frames.RecallOfferManager;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PremiumPageTest {

    /** The billing and the premium store are kept for the whole process: each test starts afresh. */
    @Before
    @After
    public void freshBilling() throws Exception {
        owned().clear();
        PremiumBilling.instance = null;
        AdPreferences.getInstance().prefs.edit().clear().commit();
    }

    @SuppressWarnings("unchecked")
    private static List<Purchase> owned() throws Exception {
        Field owned = BillingClient.class.getDeclaredField("owned");
        owned.setAccessible(true);
        return (List<Purchase>) owned.get(null);
    }

    /** Opens the premium page from the main screen as the program does, with the given source. */
    private static ActivityController<SubscriptionActivity> open(MainActivity main, String from) {
        return open(main, from, 0L);
    }

    /** Opens it as recreated after the purchase page had been open for the given time. */
    private static ActivityController<SubscriptionActivity> open(MainActivity main, String from, long openMs) {
        SubscriptionActivity.launch(main, from);
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        ActivityController<SubscriptionActivity> page = Robolectric.buildActivity(SubscriptionActivity.class, started);
        if (openMs == 0L) {
            return page.setup();
        }
        Bundle saved = new Bundle();
        saved.putLong("premium_purchase_page_opened_at", System.currentTimeMillis() - openMs);
        return page.setup(saved);
    }

    private static long leave(ActivityController<SubscriptionActivity> page) {
        page.get().finish();
        page.pause().stop().destroy();
        return AdPreferences.getInstance().getLong("key_p_recall_browse_eligible_at_v2", 0L);
    }

    @Test
    public void premiumPageShowsThePlansAndAPurchaseEndsUnpaid() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerTest.tap(main, 0, R.string.drawer_premium);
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

    @Test
    public void aPaidAccountSeesTheMemberCenter() throws Exception {
        // The billing stand-in answers unpaid; only here the account is given a monthly plan.
        owned().add(new Purchase("{\"productId\":\"" + PremiumKeys.getMonthlyOffer().productId
                + "\",\"purchaseToken\":\"t1\",\"orderId\":\"GPA.1\",\"acknowledged\":true}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SubscriptionActivity page = open(main, "from_drawer").get();
        ShadowLooper.idleMainLooper();
        assertTrue(PremiumBilling.isOwned());
        MemberCenterFragment member = (MemberCenterFragment) page.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(member.stateView.getText().toString().startsWith("Premium plan: MONTH"));
    }

    /** A stored lifetime purchase that the account no longer lists stays, waiting for a check. */
    @Test
    public void aLifetimePurchaseMissingFromTheAccountWaitsForACheck() throws Exception {
        // The billing stand-in answers unpaid; only here the account is given the lifetime plan.
        owned().add(new Purchase("{\"productId\":\"" + PremiumKeys.getLifetimeProductId()
                + "\",\"purchaseToken\":\"t2\",\"orderId\":\"GPA.2\",\"acknowledged\":true}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        open(main, "from_drawer");
        ShadowLooper.idleMainLooper();
        assertEquals("lifetime", AdPreferences.getInstance().getProductType());
        assertEquals(PremiumVerificationState.LOCAL_TRUSTED, PremiumUtils.getPremiumState().verificationState);

        owned().clear();
        PremiumBilling.instance = null; // as in a new process: the billing connects again
        MemberCenterFragment member = (MemberCenterFragment) open(main, "from_drawer").get().getSupportFragmentManager().findFragmentById(R.id.container);
        ShadowLooper.idleMainLooper();
        assertTrue(PremiumBilling.isOwned());
        assertTrue(member.stateView.getText().toString().startsWith("Premium plan: LIFETIME"));
        assertEquals(PremiumVerificationState.RETRY_PENDING, PremiumUtils.getPremiumState().verificationState);
    }

    @Test
    public void leavingThePurchasePageStoresTheRecallTimeOnlyAsTheRulesAllow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A page opened from a recall offer, or from the splash screen and left within 5 s, stores none.
        assertEquals(0L, leave(open(main, "premium_recall_browse")));
        assertEquals(0L, leave(open(main, "splash", 3000L)));
        // Nor does one whose payment the user canceled.
        ActivityController<SubscriptionActivity> canceled = open(main, "menu");
        PremiumBilling.getInstance().onPurchasesUpdated(new BillingResult(1, ""), null);
        ShadowLooper.idleMainLooper();
        assertEquals(0L, leave(canceled));
        // Left after 6 s from the splash screen, the time it was left is stored and the offer is due.
        ActivityController<SubscriptionActivity> splash = open(main, "splash", 6000L);
        long leftAt = System.currentTimeMillis();
        long storedAt = leave(splash);
        assertTrue(storedAt >= leftAt && storedAt <= System.currentTimeMillis());
        assertEquals(PremiumRecallAudience.BROWSE, RecallOfferManager.resolveOffer().audience);
    }
}
