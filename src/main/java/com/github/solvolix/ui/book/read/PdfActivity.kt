/*
 * Hosts the PDF reader screen: it wires the PDF view's callbacks, loads the book from the
 * launching intent through the view model and turns keys and mouse-wheel events into page turns.
 * Event-bus keys and two view-model flows push configuration, loading and message updates back
 * into the activity. Reading-time tracking and the time/battery receiver follow the resume/pause
 * pair, while onDestroy saves the current page into the book and releases the shared ReadBook
 * callbacks and caches. A banner ad is requested once during setup when the ad manager allows it.
 */
package com.github.solvolix.ui.book.read

import android.content.Intent
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.esuper.file.explorer.R
import com.github.valmedex.AdShowChecker as AdManager
import com.github.valmedex.AdUnits
import com.github.valmedex.AdBannerVisibility as BannerAdCallback
import com.github.solvolix.model.ReadBook
import com.github.solvolix.receiver.TimeBatteryReceiver
import com.jeremyliao.liveeventbus.LiveEventBus
import frames.ActivityListeners
import frames.Analytics
import frames.AppScope
import frames.BackPressCallback
import frames.DelayedExecutor
import frames.AdLoader as BannerAdLoader
import frames.ClockSync
import frames.CursorUtil
import frames.DimenUtils
import frames.EventObserver
import frames.LazyProviders
import frames.MenuActionClickListener
import frames.MenuHelper
import frames.ObserverAdapter
import frames.PageHelper
import frames.PdfActivityActions
import frames.PdfActivityInitializers
import frames.PdfActivityRunnables
import frames.PdfFlowCollectors
import frames.PdfViewListener
import frames.ReadBookCallback
import frames.SharedListeners
import frames.StaticEventHandlers
import frames.UiMode
import frames.ValueHolder
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PdfActivity : BasePdfActivity(), ReadBookCallback, PdfViewListener {

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
        @JvmField
        val DEFAULT_FLAG = 0
    }

    var pageHelper: PageHelper? = null
    /**
     * Set by notifyCallbackChanged and consumed by the next onResume, which then re-registers this
     * activity as ReadBook.callBack.
     */
    var resumePending = false
    var menuHelper: MenuHelper? = null
    var menuView: ImageView? = null

    /**
     * Registered in onResume and unregistered in onPause, so it only receives broadcasts while the
     * activity is in the foreground.
     */
    val timeBatteryReceiver = TimeBatteryReceiver()
    /**
     * Each lazy yields one Runnable instance, so removeCallbacks in onGenericMotionEvent can
     * cancel a copy that was posted earlier.
     */
    val scrollUpRunnable = lazy(PdfActivityInitializers(this, 1))
    val scrollDownRunnable = lazy(PdfActivityInitializers(this, 2))

    init {
        lazy(PdfActivityInitializers(this, 0))
    }

    val viewModelLazy = lazy(LazyProviders(9))

    /**
     * Every observer is bound to this activity as lifecycle owner, so updates stop once it is
     * destroyed; only aloud_state uses a handler that does not hold the activity.
     */
    override fun observeEvents() {
        LiveEventBus.get("upConfig", Boolean::class.javaObjectType)
            .observe(this, EventObserver(PdfActivityActions(this, 5), 0))
        LiveEventBus.get("aloud_state", Int::class.javaObjectType)
            .observe(this, EventObserver(StaticEventHandlers(3), 0))
        LiveEventBus.get("keep_light", Boolean::class.javaObjectType)
            .observe(this, EventObserver(PdfActivityActions(this, 6), 0))
        LiveEventBus.get("showBrightnessView", String::class.java)
            .observe(this, EventObserver(PdfActivityActions(this, 7), 0))
        LiveEventBus.get("updateReadActionBar", Boolean::class.javaObjectType)
            .observe(this, EventObserver(PdfActivityActions(this, 8), 0))
        LiveEventBus.get("upSeekBar", Boolean::class.javaObjectType)
            .observe(this, EventObserver(PdfActivityActions(this, 9), 0))
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Clearing the window background leaves the PDF view's own colour, set in applyColors, as
        // the visible background.
        window.setBackgroundDrawable(null)

        onBackPressedDispatcher.addCallback(this, BackPressCallback(6, PdfActivityActions(this, 0), false))
        // The PDF view's callbacks are assigned before the book is observed or loaded, so the
        // first load already reports to this activity.
        binding.pdfView.callbacks.d = ActivityListeners(this, 28)
        binding.pdfView.callbacks.b = this
        binding.pdfView.callbacks.a = this

        // At this point menuView is still null, so only the two backgrounds change;
        // createOptionsMenu tints the icon itself.
        applyColors()

        runOnUiThread(PdfActivityRunnables(this, 0))
        viewModel.status.observe(this, ObserverAdapter(BookLoadHandler(this), 5))

        binding.pdfView.callbacks.c = SharedListeners(20)
        // Both flows are collected on lifecycleScope, so they stop when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.loadingState.flow.collectLatest(PdfFlowCollectors(this@PdfActivity, 0))
        }

        lifecycleScope.launch {
            viewModel.messageEvent.flow.collect(PdfFlowCollectors(this@PdfActivity, 1))
        }

        // The same load runs again in onRequestPermissionsResult.
        if (isIntentHandled()) viewModel.loadIntent(getIntent())

        // Fails early when the host has not set its delegate yet
        Analytics.delegate
        val adManager = AdManager()
        val holder = ValueHolder(adManager, 8)
        val container = binding.adContainer
        val helper = holder.value as AdManager
        val units = AdUnits.UNIT_BANNER_PDF
        // The banner is requested only when the manager allows this unit and the activity is still
        // alive; the container stays hidden until the callback gets a result.
        if (AdManager.canShow(helper, this, units) && !isFinishing && !isDestroyed) {
            container.visibility = View.GONE
            val loader = BannerAdLoader(this, container, units.toAdPids(), null)
            loader.listener = BannerAdCallback(holder, this, container, helper, 1)
            loader.load(units.priority)
        }
    }

    override fun createOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.pdf_reader, menu)
        // The action item gets a hand-built 30dp image view with 5dp padding instead of a plain
        // menu icon.
        menu.findItem(R.id.menu_action)?.let { item ->
            menuView = ImageView(this).apply {
                layoutParams = ViewGroup.LayoutParams(
                    DimenUtils.dpToPx(this@PdfActivity, 30f),
                    DimenUtils.dpToPx(this@PdfActivity, 30f)
                )
                val padding = DimenUtils.dpToPx(this@PdfActivity, 5f)
                setPadding(padding, padding, padding, padding)
                setImageResource(R.drawable.ic_pdf_menu_action)
                colorFilter = PorterDuffColorFilter(ClockSync.accentColor(context), PorterDuff.Mode.SRC_ATOP)

                val value = TypedValue()
                // Passing true resolves attribute references, so resourceId points at the ripple
                // drawable itself.
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
                setBackgroundResource(value.resourceId)

                Analytics.setRippleBackground(
                    this, ClockSync.accentColor(this@PdfActivity),
                    false, UiMode.isNightMode(context)
                )

                isFocusable = true

                setOnClickListener(MenuActionClickListener(this@PdfActivity))
            }
            // menuView is kept so that applyColors can re-tint it after a theme change.
            item.actionView = menuView
        }
        return super.createOptionsMenu(menu)
    }

    /**
     * Example: with k at 4 and M set the target is 6; with k at 5 it is 6 either way. Nothing
     * happens when the target is not below j.c.
     */
    fun nextPage() {
        with(binding.pdfView) {
            // In two-page mode an even page moves by a whole spread
            val index = if (M && k % 2 == 0)
                k + 2
            else
                k + 1
            if (index < j.c)
                f(index)
        }
    }

    /**
     * Example: with k at 4 and M set the target is 2; without M it is 3. The call is made only
     * when the target is a page, the first one included.
     */
    fun prevPage() {
        with(binding.pdfView) {
            val index = if (M && k % 2 == 0)
                k - 2
            else
                k - 1
            if (index >= 0)
                f(index)
        }
    }

    /**
     * relativePosition and resetPageOffset are ignored; only the success callback runs, on the
     * main thread of lifecycleScope.
     */
    override fun upContent(relativePosition: Int, resetPageOffset: Boolean, success: (() -> Unit)?) {
        lifecycleScope.launch {
            success?.invoke()
        }
    }

    /**
     * Called on resume, pause, focus and configuration changes so menu visibility keeps up with
     * multi-window mode.
     */
    fun updateLayout() {
        updateMenuVisibility(isInMultiWindowMode, false)
        upMenu()
    }

    override fun notifyCallbackChanged() {
        resumePending = true
    }

    fun applyColors() {
        binding.pdfView.setBackgroundColor(ClockSync.backgroundColor(this))
        binding.bottomView.setBackgroundColor(ClockSync.bottomBarColor(this))
        menuView?.colorFilter =
                PorterDuffColorFilter(ClockSync.accentColor(this), PorterDuff.Mode.SRC_ATOP)
    }

    override fun upMenuView() {
        lifecycleScope.launch {
            binding.readMenu.menuBinding.titleBar.refresh()
        }
    }

    /**
     * True only while the read menu is not VISIBLE and both preferences are on;
     * volumeKeyPageOnPlay defaults to false, so it stays off until that key is stored.
     */
    fun isVolumeKeyPageEnabled(): Boolean {
        return binding.readMenu.visibility != View.VISIBLE && CursorUtil.getPreferences(this).getBoolean("volumeKeyPage", true) &&
                CursorUtil.getBoolean(this, "volumeKeyPageOnPlay", false)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val keyCode = event.keyCode
        val action = event.action
        val isDown = action == KeyEvent.ACTION_DOWN

        // KEYCODE_MENU is the hardware menu key; when no branch returns, the event falls through to
        // the default dispatch.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            when {
                isDown && !binding.readMenu.isMenuShown -> {
                    PdfMenu.showMenu(binding.readMenu)
                    return true
                }
                isDown && binding.readMenu.isMenuShown -> {
                    PdfMenu.hideMenu(binding.readMenu, null, 3)
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Keys are handled only while the read menu is hidden and no fragment is on screen;
        // otherwise they reach the default handling.
        if (binding.readMenu.visibility != View.VISIBLE && supportFragmentManager.fragments.isEmpty()) {
            when (keyCode) {
                // Volume keys are consumed when volume paging is enabled, and otherwise they go on
                // to change the system volume.
                KeyEvent.KEYCODE_VOLUME_UP -> {
                    if (isVolumeKeyPageEnabled()) {
                        prevPage()
                        return true
                    }
                }

                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    if (isVolumeKeyPageEnabled()) {
                        nextPage()
                        return true
                    }
                }

                // Page-up and the d-pad up and left keys go back; page-down and the d-pad down and
                // right keys go forward.
                KeyEvent.KEYCODE_PAGE_UP, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_LEFT -> {
                    prevPage()
                    return true
                }
                KeyEvent.KEYCODE_PAGE_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    nextPage()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK for request 4148 closes the reader.
        if (resultCode != RESULT_OK && requestCode == 4148) {
            finish()
        }
    }

    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        when {
            // Handles only scroll actions from pointer-class sources. Both pending runnables are
            // removed before one is posted, so a burst of wheel events runs just one scroll, 200
            // ms after the last event, in the direction of that event.
            event.source and 2 != 0 && event.action == 8 -> {
                val vScroll = event.getAxisValue(9)
                binding.contentView.removeCallbacks(scrollUpRunnable.value as Runnable)
                binding.contentView.removeCallbacks(scrollDownRunnable.value as Runnable)
                binding.contentView.postDelayed(when {
                    // A negative vertical axis value posts scrollUpRunnable; zero or positive
                    // posts scrollDownRunnable.
                    vScroll < 0.0f -> {
                        scrollUpRunnable.value as Runnable
                    }
                    else -> {
                        scrollDownRunnable.value as Runnable
                    }
                }, 200L)
                return true
            }
            else -> null
        }
        return super.onGenericMotionEvent(event)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayout()
    }

    override fun onResume() {
        super.onResume()
        // Starts a new reading-time interval on each resume, which ReadBook.updateReadTime in
        // onPause then closes.
        ReadBook.readStartTime = System.currentTimeMillis()
        if (resumePending) {
            resumePending = false
            ReadBook.callBack = (this)
        }
        updateLayout()
        registerReceiver(
            timeBatteryReceiver, timeBatteryReceiver.filter
        )
    }

    /**
     * Reading time and progress are saved on every pause, so they are kept even if onDestroy never
     * runs.
     */
    override fun onPause() {
        super.onPause()
        ReadBook.updateReadTime()
        unregisterReceiver(timeBatteryReceiver)
        updateLayout()
        ReadBook.saveReadProgress()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        updateLayout()
        if (hasFocus)
            // Refreshes the read menu only when focus comes back, for example after a dialog
            // closes.
            binding.readMenu.updateState()
    }

    override fun onDestroy() {
        super.onDestroy()
        val task = PdfActivityRunnables(this, 1)
        Analytics.delegate
        DelayedExecutor.execute(task)
        // The page shown at exit is stored as the book's chapter index before the book is saved.
        viewModel.book?.let { book ->
            book.durChapterIndex = binding.pdfView.currentPage
            AppScope.get().launch { viewModel.saveBook() }
        }

        ReadBook.contentCallback = null
        // ReadBook.callBack is cleared only if it still points here, so a reader that has since
        // taken it over keeps its callback.
        if (ReadBook.callBack == this) ReadBook.callBack = null
        pageHelper = null

        ReadBook.taskHolder.scope.cancel()
        // The shared chapter and page caches are emptied so that the next book starts with no
        // stale entries.
        ReadBook.chapterCache.clear()
        ReadBook.pageCache.clear()
        Analytics.delegate.onReaderExit()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Retries loading the book from the intent once the permission dialog returns, whatever
        // the grant results are.
        if (isIntentHandled()) viewModel.loadIntent(getIntent())
    }

    /**
     * Both PdfViewListener hooks are left empty; page and load state reach the activity through
     * the flows and event-bus observers instead.
     */
    override fun onBookLoaded() {
    }

    override fun onPageChanged() {
    }
}
