/*
 * Hosts the premium page and shows either a purchase fragment or a member-center fragment,
 * depending on whether billing reports ownership. onCreate connects billing, styles the system
 * bars for the SDK level, restores the page-open time and cancel flag from saved state, shows the
 * right fragment and registers with billing. onDestroy removes those registrations. When the
 * activity is finishing, onPause or onDestroy may save a one-time recall eligibility timestamp in
 * preferences. That depends on the entry source, how long the purchase page was open and whether a
 * payment was canceled. An account change picks the fragment again.
 */
package com.selvinex.filemanager.module.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.commit

import com.esuper.file.explorer.R
import com.selvinex.filemanager.base.BaseActivity
import com.selvinex.filemanager.billing.verification.PremiumHistoryState
import com.selvinex.filemanager.module.premium.PremiumPageDestination

import frames.AdPreferences
import frames.AnalyticsLogger2 as AnalyticsUtils
import frames.BackPressCallback
import frames.DestinationCommitCallback
import frames.IntStringConsumer
import frames.MemberCenterFragment
import frames.PremiumBilling
import frames.PremiumKeys
import frames.StringUtil as PremiumStatus
import frames.PremiumUtils
import frames.ProductFragment
import frames.PurchaseListener
import frames.StringUtils
import frames.SubscriptionActivityWrapper

class SubscriptionActivity : BaseActivity(), PurchaseListener, IntStringConsumer {
    /**
     * Kept as one instance so onDestroy can compare it by identity and clear only its own pending
     * callback.
     */
    private val callback = SubscriptionActivityWrapper(this)

    private var source: String? = null

    /** Where the page was opened from (the "extra_from" extra); the older purchase page reads it. */
    fun getSource(): String? = source
    lateinit var restoreLoadingView: View
    /**
     * Becomes true on the first restore request, so later calls return early.
     */
    @JvmField
    var restoreRequested = false
    /** The failed restore tries in a row, which the restore error shows; a success resets it. */
    @JvmField
    var spare = 0
    /** Tries the restore again, from the restore error's button. */
    @JvmField
    val retryRestore: () -> Unit = { restorePurchases() }

    private var currentDestination: PremiumPageDestination? = null
    /**
     * Zero means the purchase page has not been shown yet; saved in instance state so recreation
     * keeps the first timestamp.
     */
    private var purchasePageOpenedAt = 0L
    private var paymentCanceled = false
    /**
     * Both onPause and onDestroy call maybeShowRecallOffer when finishing, so this keeps the
     * evaluation to one run.
     */
    private var recallHandled = false

    fun setupStatusBar() {
        // System bars are styled in onCreate.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PremiumBilling.connectBilling(this)
        setContentView(R.layout.ah)
        onBackPressedDispatcher.addCallback(
            this,
            BackPressCallback(8, this, false)
        )
        restoreLoadingView = findViewById<View>(R.id.pro_restore_loading)!!
        // A missing extra becomes "unknown", so source is never null here and the recall check can
        // still run.
        val from = intent.getStringExtra(EXTRA_FROM) ?: "unknown"
        source = from
        val windowController = WindowInsetsControllerCompat(window, window.decorView)
        windowController.isAppearanceLightStatusBars = true
        windowController.isAppearanceLightNavigationBars = true
        AnalyticsUtils.logPageEvent("p_show", from)
        // Restored before showDestination, which stamps the time only while it is still zero, so a
        // recreated activity keeps the original open time.
        purchasePageOpenedAt = savedInstanceState?.getLong(KEY_PURCHASE_PAGE_OPENED_AT) ?: 0L
        paymentCanceled = savedInstanceState?.getBoolean(KEY_PAYMENT_CANCELED) ?: false
        showDestination()
        PremiumBilling.getInstance().addListener(this)
        val billing = PremiumBilling.getInstance()
        synchronized(billing.purchaseListeners) {
            billing.purchaseListeners.add(this)
        }
        PremiumBilling.getInstance().pendingPurchaseCallback = callback
    }

    override fun onDestroy() {
        // Only on a real exit, not a configuration change; if onPause already ran the check,
        // recallHandled makes this call return at once.
        if (isFinishing) maybeShowRecallOffer()
        if (::restoreLoadingView.isInitialized) restoreLoadingView.visibility = View.GONE
        super.onDestroy()
        PremiumBilling.getInstance().removeListener(this)
        val billing = PremiumBilling.getInstance()
        synchronized(billing.purchaseListeners) {
            billing.purchaseListeners.remove(this)
        }
        val current = PremiumBilling.getInstance()
        // Another instance may have installed its own callback since; clearing only when it is
        // still ours leaves that one in place.
        if (current.pendingPurchaseCallback === callback)
            current.pendingPurchaseCallback = null
    }

    override fun onPause() {
        if (isFinishing) maybeShowRecallOffer()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong(KEY_PURCHASE_PAGE_OPENED_AT, purchasePageOpenedAt)
        outState.putBoolean(KEY_PAYMENT_CANCELED, paymentCanceled)
        super.onSaveInstanceState(outState)
    }

    override fun onOwnedStateChanged(isLoggedIn: Boolean) {
        showDestination()
    }

    override fun accept(result: Int, message: String?) {
        // A result of 1 sets the flag, which stops the recall later and is saved with instance
        // state.
        if (result == 1 && !isFinishing && !isDestroyed)
            paymentCanceled = true
    }

    fun showDestination() {
        val destination = if (PremiumBilling.isOwned()) PremiumPageDestination.MEMBER_CENTER
        else PremiumPageDestination.PURCHASE
        // When the page is unchanged no fragment is replaced; the member center is only refreshed
        // in place.
        if (currentDestination == destination) {
            if (destination == PremiumPageDestination.MEMBER_CENTER)
                (supportFragmentManager.findFragmentById(R.id.container) as? MemberCenterFragment)?.refreshState()
            return
        }
        currentDestination = destination
        if (destination == PremiumPageDestination.PURCHASE && purchasePageOpenedAt == 0L) {
            purchasePageOpenedAt = System.currentTimeMillis()
        }
        // True only for the member center; passed to the commit callback.
        val shouldAddToBackStack = destination != PremiumPageDestination.PURCHASE
        val fragment = when (destination) {
            PremiumPageDestination.MEMBER_CENTER -> MemberCenterFragment()
            else -> ProductFragment()
        }

        // allowStateLoss lets an account change commit even after onSaveInstanceState has run.
        supportFragmentManager.commit(allowStateLoss = true) {
            replace(R.id.container, fragment)
            runOnCommit(DestinationCommitCallback(this@SubscriptionActivity, shouldAddToBackStack, 0))
        }
    }

    /** 浏览召回：离开付费页时最多登记一次召回资格；来自启动页的需停留至少 5 秒。 */
    private fun maybeShowRecallOffer() {
        if (recallHandled) return
        val from = source ?: return
        if (PremiumStatus.isPremium()) return
        // Set before the remaining checks, so a failure after this point still uses up the single
        // attempt.
        recallHandled = true
        if (currentDestination != PremiumPageDestination.PURCHASE) return
        val openedAt = purchasePageOpenedAt
        if (openedAt <= 0L) return
        // For example, opened at 10,000 and now 13,000 gives 3,000 ms, which fails the 5,000 ms
        // minimum for "splash".
        val durationMs = System.currentTimeMillis() - openedAt

        if (paymentCanceled) return
        if (StringUtils.startsWith(from, "premium_recall", false)) return
        if (from in listOf("splash") && durationMs < 5000L) return
        if (PremiumStatus.isPremium()) return
        if (PremiumUtils.getPremiumState().historyState == PremiumHistoryState.LAPSED) return

        val prefs = AdPreferences.getInstance()
        val showCount = prefs.prefs.getInt("key_p_recall_browse_show_count_v2", 0)
        // The stored limit (default 2) is clamped to 0..10, so 25 becomes 10, and -3 becomes 0,
        // which blocks every recall.
        val maxShowCount = maxOf(
            0,
            minOf(AdPreferences.getInstance().prefs.getInt("key_premium_recall_browse_max_show_count_v2", 2), 10)
        )
        if (showCount >= maxShowCount) return
        // A non-zero stored time means a recall is already scheduled, and it is not overwritten.
        if (prefs.getLong("key_p_recall_browse_eligible_at_v2", 0L) != 0L) return
        val delay = PremiumKeys.getLong(0L, "key_premium_recall_browse_delay_v2")
        var eligibleAt = System.currentTimeMillis()
        if (delay > 0L) {
            // Delay is in minutes; conversion and addition saturate at Long.MAX_VALUE.
            val delayMs = if (delay > Long.MAX_VALUE / 60000L) Long.MAX_VALUE else delay * 60000L
            eligibleAt = if (eligibleAt > Long.MAX_VALUE - delayMs) Long.MAX_VALUE else eligibleAt + delayMs
        }
        prefs.putLong("key_p_recall_browse_eligible_at_v2", eligibleAt)
        AnalyticsUtils.logRecallEvent("browse_eligible")
    }

    fun restorePurchases() {
        if (restoreRequested) return
        AnalyticsUtils.logRestoreEvent("click")
        restoreRequested = true
        // The spinner stays visible until onDestroy hides it.
        restoreLoadingView.visibility = View.VISIBLE
        PremiumBilling.getInstance().retryRestore(
            SubscriptionActivityWrapper(this),
            0
        )
    }

    companion object {
        private const val EXTRA_FROM = "extra_from"
        private const val KEY_PURCHASE_PAGE_OPENED_AT = "premium_purchase_page_opened_at"
        private const val KEY_PAYMENT_CANCELED = "premium_payment_canceled"

        @JvmStatic
        fun launch(context: Context, source: String?) {
            context.startActivity(
                Intent(context, SubscriptionActivity::class.java)
                    .putExtra(EXTRA_FROM, source)
            )
        }
    }
}
