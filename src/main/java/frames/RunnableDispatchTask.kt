/*
 * Runs one of many small jobs picked by the integer type, casting target and argument to whatever
 * that job expects, so one Runnable class can be handed to executors and UI threads for many
 * callers. Several jobs share state through ConfigFetchCore: types 11 and 13 add entries and flush
 * in batches, and type 12 commits the batch, clears every shared collection and releases
 * doneLatch, so it has to run after them. Type 9 handles one RTSP message, either a response
 * matched to a pending request by CSeq or a server request, which is always answered with 405.
 * Other types forward ad load results, swap rendering surfaces, drive a recall-offer dialog,
 * notify listeners, and any unlisted type measures trash files in chunks for the UI.
 */
package frames

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.net.Uri
import android.util.SparseArray
import android.view.Surface
import android.view.View

import androidx.media3.common.ParserException
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.rtsp.RtspMediaSource.RtspPlaybackException
import androidx.media3.exoplayer.rtsp.RtspMediaSource.RtspUdpUnsupportedTransportException
import androidx.media3.ui.PlayerView

import com.esuper.file.explorer.R
import com.selvinex.filemanager.billing.PremiumProductIssue
import com.selvinex.filemanager.billing.scene.RecallOfferHighlight
import com.selvinex.filemanager.billing.verification.PremiumRecallAudience
import com.github.lorvono.space.TrashResultByTypeActivity
import com.github.lorvono.utils.OptimizerFile
import com.github.bravotix.StorageService
import com.google.android.datatransport.Priority
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.common.base.Joiner
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableListMultimap
import com.google.common.collect.ImmutableMap
import com.mbridge.msdk.config.component.style.StyleCpt
import com.tiktok.appevents.TTAppEventLogger

import java.io.OutputStream
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Runs one of several small tasks, chosen by [type], on [target] and [argument].
 */
class RunnableDispatchTask(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    /**
     * Builds a type 10 task, so run() writes the bytes to the writer's output stream.
     */
    constructor(writer: OutputStream?, bytes: ByteArray?, list: List<*>?) : this(10, writer, bytes)

    /**
     * Final step of a ConfigFetchCore run (type 12). It flushes and commits the batch unless an
     * earlier step failed, always clears the shared collections and releases doneLatch, and then
     * reports the outcome to the StartUpTask's pending result.
     */
    private fun releaseLatchAndClear() {
        val core = target as ConfigFetchCore
        val callback = argument as StartUpCallback?
        val doneLatch = core.doneLatch as CountDownLatch
        val visited = core.visited as HashSet<*>
        val entries = core.entries as ArrayList<*>
        val pendingItems = core.pendingItems as LinkedHashMap<*, *>
        val batch = core.batch as LinkedHashMap<*, *>
        val failed = core.failed as AtomicBoolean
        // A RuntimeException from flush or commit marks the run as failed instead of propagating,
        // so the finally block and the callback report still run.
        try {
            if (!failed.get()) {
                core.flush()
            }
            // A commit that returns false counts as a failure, the same as an exception.
            if (!failed.get() && !(core.store as ConfigStore).commit(batch)) {
                failed.set(true)
            }
        } catch (e: RuntimeException) {
            failed.set(true)
        } finally {
            // Clearing in finally leaves the collections empty for a later run whether or not the
            // commit succeeded, and the latch is released in every case, so waiters on doneLatch
            // never stay blocked.
            pendingItems.clear()
            entries.clear()
            batch.clear()
            visited.clear()
            doneLatch.countDown()
        }
        if (callback != null) {
            val hasFailed = failed.get()
            val task = callback.owner as StartUpTask
            val success: Int
            if (!hasFailed) {
                val keys = ConfigStore.KEYS
                // Even after a successful commit, success is 1 only when AppConfigHolder reports
                // enabled; a good commit with the holder disabled still gives 0.
                success = if (AppConfigHolder.appConfig.isEnabled(true)) 1 else 0
            } else {
                success = 0
            }
            val result = task.pendingResult
            // With no pending result the outcome is simply dropped.
            if (result != null) {
                val resultLatch = result.latch as CountDownLatch
                // The flag is set before countDown, so a thread woken by the latch reads the final
                // value; on failure the latch is still released and the flag keeps its earlier
                // value.
                if (success != 0) {
                    (result.flag as BooleanRef).element = true
                    resultLatch.countDown()
                } else {
                    resultLatch.countDown()
                }
            }
        }
    }

    /**
     * Scrolls the preference page to the named preference at once when its list exists; otherwise
     * the preference library keeps the scroll for later.
     */
    private fun deferOrRunSession() {
        val session = target as androidx.preference.PreferenceFragmentCompat
        val name = argument as String
        // Only one scroll is kept, so a second call before the list exists replaces the first.
        session.scrollToPreference(name)
    }

    /**
     * Reports a failed banner load to the loader's callback, if any, with the ad key and a
     * message. A null error gives an empty message; otherwise the message is two values from the
     * error joined by a hyphen.
     */
    private fun onBannerLoadFailed() {
        val listener = target as BannerLoadListener
        val error = argument as LoadAdError?
        val loader = listener.loader as BannerAdLoader
        val callback = loader.callback
        if (callback != null) {
            callback.onLoadFailed(loader.adKey, if (error == null) "" else "${error.M()}-${error.N()}")
        }
    }

    /**
     * On a loaded banner, notifies the callback and logs an analytics event built from a value of
     * the ad and the ad unit id, joined by an underscore. The event callback is attached to the ad
     * even when no load callback exists.
     */
    private fun onBannerLoaded() {
        val listener = target as BannerLoadListener
        val ad = argument as LoadedBannerAd
        val loader = listener.loader as BannerAdLoader
        val callback = loader.callback
        val adUnitId = loader.adUnitId
        if (callback != null) {
            callback.onLoaded()
            Analytics.track("admob_banner_loaded", "${(ad as ads_mobile_sdk.el).b().b().M}_$adUnitId")
        }
        // BannerEventCallback receives the callback as read at this moment, which may be null.
        ad.setAdEventCallback(BannerEventCallback(14, adUnitId, ad, loader.callback))
    }

    /**
     * Same as onBannerLoadFailed, but for MultiCallback's interstitial controller.
     */
    private fun onAdLoadFailed() {
        val listener = target as MultiCallback
        val error = argument as LoadAdError?
        val loader = listener.delegate as InterstitialAdController
        val callback = loader.listener
        if (callback != null) {
            callback.onAdFailed(loader.sourceType, if (error == null) "" else "${error.M()}-${error.N()}")
        }
    }

    /**
     * Swaps in a Surface built on the new texture. The holder fields are updated and every
     * listener's renderer is pointed at the new surface before the old texture and surface are
     * released, so no renderer is left on a released surface.
     */
    private fun onSurfaceTextureAvailable() {
        val holder = target as SurfaceTextureHolder
        val texture = argument as SurfaceTexture
        val oldTexture = holder.surfaceTexture
        val oldSurface = holder.surface
        val surface = Surface(texture)
        holder.surfaceTexture = texture
        holder.surface = surface
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
        // meanwhile do not disturb the loop.
        for (listener in holder.listeners as CopyOnWriteArrayList<SurfaceListener>) {
            listener.renderer.setSurface(surface)
        }
        oldTexture?.release()
        oldSurface?.release()
    }

    /**
     * Reads the current value on the calling thread and hands it, with the context and manager, to
     * a type 16 TaskRunnable run by DelayedExecutor.
     */
    private fun postNotificationUpdate() {
        val context = target as Context?
        val manager = argument as NotificationManager?
        val table = StorageService.normalIcons
        val value = ValueSource.current()
        DelayedExecutor.execute(TaskRunnable(16, context, value, manager))
    }

    private fun applyStorageResult() {
        val service = target as StorageService
        val value = argument as NetworkCallbackTarget?
        val table = StorageService.normalIcons
        // The value may be null; it is passed to the service unchanged.
        service.notifyIfAllowed(value)
    }

    /**
     * Same pattern as postNotificationUpdate, but schedules a type 17 TaskRunnable with the
     * host and request.
     */
    private fun scheduleScan() {
        val host = target as ReceiverDispatcher?
        val request = argument as PrefsHolder?
        val value = ValueSource.current()
        DelayedExecutor.execute(TaskRunnable(17, host, value, request))
    }

    private fun applyStyleModel() {
        StyleCpt.i(target as StyleCpt?, argument as com.mbridge.msdk.config.component.style.model.b?)
    }

    private fun applyStyleView() {
        StyleCpt.h(target as StyleCpt?, argument as View?)
    }

    private fun dispatchEventMap() {
        (target as QueryCallback).onResult((argument as CachedPurchaseStatus).values as Map<*, *>?)
    }

    /**
     * Delivers the same event map to each listener in list order. Only RuntimeException is caught,
     * so an Error still ends the loop.
     */
    private fun notifyListeners() {
        val listeners = target as ArrayList<*>
        val events = argument as Map<*, *>?
        for (listener in listeners as ArrayList<EventMapListener>) {
            try {
                listener.onEvents(events)
            } catch (e: RuntimeException) {
                // a failing listener does not stop the others
            }
        }
    }

    private fun flushEvents() {
        TTAppEventLogger.i(target as TTAppEventLogger?, argument as TTAppEventLogger.FlushReason?)
    }

    private fun dispatchEvent() {
        val forwarder = target as EventForwarder
        val event = argument
        forwarder.invoke(event)
    }

    /**
     * The release sits in finally, so it happens even when the action throws, and the exception
     * then still propagates.
     */
    private fun runAndRelease() {
        val action = target as Runnable
        val releasable = argument as Releasable
        try {
            action.run()
        } finally {
            releasable.release()
        }
    }

    /**
     * Picks the job by type. Each branch casts target and argument to its own types, so a
     * mismatched pair fails with ClassCastException. The counter i is used only by the default
     * branch, as the start of the current chunk.
     */
    override fun run() {
        var i = 0
        when (type) {
            0 -> {
                PlayerView.a(target as PlayerView?, argument as Bitmap?)
                return
            }
            1 -> {
                (target as ViewBinder).bind(argument as View?)
                return
            }
            // Runs after the product details for the recall-offer dialog arrive. If the dialog is
            // still showing and its activity is alive, it resolves the plan's product and then
            // starts a purchase, reports the product as unavailable, or records a dismissal and
            // closes.
            2 -> {
                val manager = RecallOfferManager.INSTANCE
                val dialog = target as RecallOfferDialog
                val products = argument as Map<Any?, Any?>
                var matches = false
                // Loading state and the button are reset before the visibility check, so they
                // change even when the dialog is already gone.
                dialog.loading = false
                val pendingOffer = dialog.pendingOffer
                val plan = dialog.plan
                val activity = dialog.activity
                val config = dialog.config
                val button = dialog.actionButton
                button.isEnabled = true
                button.alpha = 1.0f
                if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                    // products is keyed by product id; a missing entry passes null to the
                    // resolver.
                    val resolved = OfferResolver.resolve(plan, products[plan.productId] as ProductInfo?)
                    val option = resolved.option
                    val current = RecallOfferManager.getActiveOffer()
                    val highlight = HighlightSelector.select(activity, resolved, products)
                    // With a pending offer, RecallOffers decides the match; otherwise the current
                    // offer must have the config's audience and the dialog's plan.
                    if (pendingOffer != null) {
                        matches = RecallOffers.matches(current, pendingOffer)
                    } else if ((current?.audience) == config.audience && current.offer == plan) {
                        matches = true
                    }
                    if (matches && highlight != null) {
                        val selected: RecallOfferHighlight = highlight.highlight
                        val shown = dialog.shownHighlight
                        // The purchase is attempted only when the highlight chosen now equals the
                        // one the dialog showed, in both highlight and variant.
                        if (selected == shown.highlight && highlight.variant == shown.variant) {
                            val audience: PremiumRecallAudience = config.audience
                            val analyticsValue = audience.analyticsValue
                            val productId = config.plan.productId
                            val label = Checks2.getPlanName(productId)
                            AnalyticsLogger2.logEvent(analyticsValue + "_" + (label ?: "unknown") + "_click")
                            // Users in the lapsed audience are flagged in preferences as having
                            // interacted.
                            if (audience == PremiumRecallAudience.LAPSED) {
                                AdPreferences.get().putBoolean("key_p_recall_lapsed_interacted_v2", true)
                            }
                            val billing = PremiumBilling.getInstance()
                            val product = option.product()
                            // The result is kept on the dialog. On success the dialog runs
                            // onPurchaseStarted and is marked handled before it is dismissed.
                            dialog.purchaseStarted = billing.launchPurchaseFlow(activity, product, option.offer(), RecallOfferManager.recallTag(audience))
                            if (dialog.purchaseStarted) {
                                dialog.onPurchaseStarted.run()
                                dialog.handled = true
                                dialog.dismiss()
                                return
                            }
                            // If the purchase cannot be launched, a toast is shown and the dialog
                            // stays open.
                            ToastUtils.show(R.string.af_)
                            return
                        }
                    }
                    // A matching offer whose product is unavailable keeps the dialog open with a
                    // toast. Every other case, including a mismatch or a missing highlight,
                    // records a dismissal and closes the dialog.
                    if (matches && resolved.issue == PremiumProductIssue.PRODUCT_UNAVAILABLE) {
                        val audience: PremiumRecallAudience = config.audience
                        AnalyticsLogger2.logEvent(audience.analyticsValue + "_offer_load_failed")
                        ToastUtils.show(R.string.af_)
                    } else {
                        if (pendingOffer != null) {
                            // The dismissal is recorded against the pending offer's audience and
                            // plan when there is one, and otherwise against the config's.
                            manager.recordDismissed(pendingOffer.audience, pendingOffer.plan, pendingOffer)
                        } else {
                            manager.recordDismissed(config.audience, config.plan, null)
                        }
                        dialog.handled = true
                        dialog.dismiss()
                        ToastUtils.show(R.string.af_)
                    }
                }
                return
            }
            3 -> {
                val registry = target as StateListenerRegistry
                val change = argument as StateChange?
                synchronized(registry.lock) {
                    for (listener in registry.listeners as ArrayList<StateChange.Listener>) {
                        listener.onChanged(change, false)
                    }
                }
                return
            }
            4 -> {
                (target as androidx.media3.exoplayer.source.b).t(argument as SourceEvent?)
                return
            }
            5 -> {
                kotlinx.coroutines.channels.b.g(target as ChannelState?, argument as ChannelWaiter?)
                return
            }
            // Schedules a send at HIGHEST priority. Any Exception is ignored, and the latch is
            // counted down whether scheduling succeeded or threw, so the waiting thread is
            // released.
            6 -> {
                val task = target as SendTask
                val latch = argument as CountDownLatch
                try {
                    val config = task.config
                    val priority = Priority.HIGHEST
                    val context = (config.context as SendContext).withPriority(priority)
                    EventTransport.getInstance().scheduler.schedule(context, 1)
                } catch (e: Exception) {
                }
                latch.countDown()
                return
            }
            7 -> {
                (target as androidx.core.content.res.ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
                return
            }
            8 -> {
                val holder = target as LabelIconHolder
                val text = argument as CharSequence?
                holder.label.text = text
                return
            }
            // Handles one RTSP message already split into lines. The first line decides the path:
            // a status line means a response, and anything else is parsed as a request line.
            9 -> {
                val handler = target as RtspMessageHandler
                val lines = argument as ImmutableList<*>
                val client = handler.client as RtspClient
                val exchange = client.exchange
                val pending = client.pendingRequests as SparseArray<*>
                val statusLine: Pattern = RtspUtils.STATUS_LINE
                if (statusLine.matcher(lines[0] as CharSequence).matches()) {
                    // A response to one of our requests.
                    val matcher: Matcher = statusLine.matcher(lines[0] as CharSequence)
                    Preconditions.checkArgument(matcher.matches())
                    val statusText = matcher.group(1)
                    val status = Integer.parseInt(statusText)
                    // The first empty line separates headers from body and must come after the
                    // start line, so a missing blank line (-1) fails the check. For example,
                    // [status, "CSeq: 3", "", body] gives headers from 1 to 1 and a body starting
                    // at 3.
                    var indexOf = lines.indexOf("")
                    Preconditions.checkArgument(indexOf > 0)
                    val headerLines = lines.subList(1, indexOf)
                    val builder = HeadersBuilder(8)
                    builder.addAll(headerLines)
                    val headers = RtspHeaders(builder)
                    val separator = RtspUtils.LINE_BREAK
                    val joiner = Joiner.on(separator)
                    indexOf++
                    val body = joiner.join(lines.subList(indexOf, lines.size))
                    val cseqText = headers.value("CSeq")
                    // parseInt throws on a missing or non-numeric CSeq; this call sits before the
                    // try below, so that error leaves run().
                    val cseq = Integer.parseInt(cseqText)
                    val sessionListener = client.sessionListener
                    // A response with no pending request for its CSeq is dropped. A matched
                    // request is removed first, so a repeated CSeq finds nothing.
                    val request = pending.get(cseq) as PendingRequest?
                    if (request != null) {
                        pending.remove(cseq)
                        val method = request.method
                        var e: Exception
                        try {
                            // Status handling: 200 is handled per method below, 401 may retry with
                            // credentials, 461 reports a transport error, and 301 or 302 follow
                            // the redirect. Any other code is reported as a playback error whose
                            // message is the method's name, a space and the status, such as the
                            // name followed by " 404".
                            if (status != 200) {
                                if (status != 401) {
                                    if (status != 461) {
                                        if (status != 301 && status != 302) {
                                            RtspClient.notifyError(client,
                                                RtspPlaybackException(RtspUtils.methodName(method) + " " + status))
                                            return
                                        }
                                        // A redirect resets the state to 0 unless it is -1, and
                                        // the Location header then becomes client.uri.
                                        if (client.state != -1) {
                                            client.state = 0
                                        }
                                        val location = headers.value("Location")
                                        if (location == null) {
                                            sessionListener.onSessionError("Redirection without new location.", null)
                                            return
                                        }
                                        // Credentials found in the new URI replace the stored
                                        // ones; the URI is assigned even when it carries none.
                                        val credentials = RtspUtils.parseCredentials(Uri.parse(location).also { client.uri = it })
                                        if (credentials != null) {
                                            client.credentials = credentials
                                        }
                                        val uri = client.uri
                                        val sessionId = client.sessionId
                                        // Sends method 2, the one whose response goes to
                                        // onDescribeResponse below, to the new URI, asking for
                                        // SDP.
                                        exchange.send(exchange.buildRequest(2, sessionId, ImmutableMap.of("Accept", "application/sdp"), uri))
                                        return
                                    }
                                    // For 461, a method 10 request whose Transport header lacks
                                    // "TCP" is reported as RtspUdpUnsupportedTransportException;
                                    // every other request gets a plain RtspPlaybackException.
                                    val message = RtspUtils.methodName(method) + " " + status
                                    val transport = request.headers.value("Transport")
                                    RtspClient.notifyError(client,
                                        if (method == 10 && !transport.contains("TCP"))
                                            RtspUdpUnsupportedTransportException(message)
                                        else
                                            RtspPlaybackException(message))
                                    return
                                }
                                // A 401 is retried once, and only when credentials exist.
                                // authRetried makes a second 401 fall through to the playback
                                // error below.
                                if (client.credentials != null && !client.authRetried) {
                                    val authHeaders = headers.entries[RtspHeaders.canonicalName("WWW-Authenticate")]
                                    if (authHeaders.isEmpty()) {
                                        throw ParserException.createForMalformedManifest(
                                            "Missing WWW-Authenticate header in a 401 response.", null)
                                    }
                                    var index = 0
                                    // Parses each WWW-Authenticate value in turn and stops at the
                                    // first with scheme 2; if none has it, authInfo keeps the last
                                    // one parsed.
                                    while (index < authHeaders.size) {
                                        client.authInfo = RtspUtils.parseAuthHeader(authHeaders[index] as String)
                                        if (client.authInfo.scheme == 2) break
                                        index++
                                    }
                                    exchange.resendWithAuth()
                                    client.authRetried = true
                                    return
                                }
                                RtspClient.notifyError(client, RtspPlaybackException(RtspUtils.methodName(method) + " " + status))
                                return
                            }
                            // For a 200, methods 1, 3, 7, 8, 9, 11 and 12 need no action. An
                            // unknown method throws IllegalStateException, which the catches below
                            // do not handle.
                            when (method) {
                                1, 3, 7, 8, 9, 11, 12 -> return
                                2 -> {
                                    handler.onDescribeResponse(ResponseData(headers, 26, SdpParser.parse(body), false))
                                    return
                                }
                                4 -> {
                                    // For method 4, the Public header lists the supported methods.
                                    // Once keep-alive is running the response is ignored. An empty
                                    // list is treated as allowing every method; otherwise method 2
                                    // must be listed before it is sent.
                                    val methods = ImmutableList.copyOf(RtspUtils.parsePublicMethods(headers.value("Public")))
                                    if (client.keepAlive != null) {
                                        return
                                    }
                                    if (!methods.isEmpty() && !methods.contains(2)) {
                                        sessionListener.onSessionError("DESCRIBE not supported.", null)
                                        return
                                    }
                                    val uri = client.uri
                                    val sessionId = client.sessionId
                                    exchange.send(exchange.buildRequest(2, sessionId, ImmutableMap.of("Accept", "application/sdp"), uri))
                                    return
                                }
                                5 -> {
                                    handler.onEmptyResponse()
                                    return
                                }
                                6 -> {
                                    val rangeText = headers.value("Range")
                                    // A missing Range header falls back to TimeRange.ZERO, and
                                    // an unparsable RTP-Info header becomes an empty list instead
                                    // of an error.
                                    val range = if (rangeText == null) TimeRange.ZERO else TimeRange.parse(rangeText)
                                    var rtpInfos: ImmutableList<*>
                                    try {
                                        val rtpInfoText = headers.value("RTP-Info")
                                        rtpInfos = if (rtpInfoText == null) ImmutableList.of<Any>() else RtpInfoParser.parse(client.uri, rtpInfoText)
                                    } catch (e1: ParserException) {
                                        rtpInfos = ImmutableList.of<Any>()
                                    }
                                    val infos = ImmutableList.copyOf(rtpInfos)
                                    val state = client.state
                                    // A method 6 response is accepted only in state 1 or 2, and it
                                    // moves the client to state 2.
                                    Preconditions.checkState(state == 1 || state == 2)
                                    client.state = 2
                                    // The keep-alive task is created once, and it first fires
                                    // after half the session timeout; a 60000 ms timeout gives a
                                    // 30000 ms delay.
                                    if (client.keepAlive == null) {
                                        val delay = client.sessionTimeoutMs / 2L
                                        val keepAlive = KeepAliveTask(client, delay)
                                        client.keepAlive = keepAlive
                                        // The scheduled flag keeps the task from being posted
                                        // twice.
                                        if (!keepAlive.scheduled) {
                                            keepAlive.scheduled = true
                                            keepAlive.handler.postDelayed(keepAlive, delay)
                                        }
                                    }
                                    client.pendingPosition = -9223372036854775807L
                                    client.playbackListener.onPlaybackStarted(Util.msToUs(range.startMs), infos)
                                    return
                                }
                                10 -> {
                                    // For method 10, both the Session and Transport headers are
                                    // required. The parsed session id and timeout are stored, the
                                    // state becomes 1 (it must not be -1), and continueSetup is
                                    // called.
                                    val sessionText = headers.value("Session")
                                    val transport = headers.value("Transport")
                                    if (sessionText == null || transport == null) {
                                        throw ParserException.createForMalformedManifest(
                                            "Missing mandatory session or transport header", null)
                                    }
                                    val session = RtspUtils.parseSessionHeader(sessionText)
                                    Preconditions.checkState(client.state != -1)
                                    client.state = 1
                                    client.sessionId = session.id as String
                                    client.sessionTimeoutMs = session.timeoutMs
                                    client.continueSetup()
                                    return
                                }
                                else -> throw IllegalStateException()
                            }
                        } catch (e1: ParserException) {
                            // Parser and argument failures raised while handling the response are
                            // both reported as one playback error wrapping the cause.
                            e = e1
                        } catch (e1: IllegalArgumentException) {
                            e = e1
                        }
                        RtspClient.notifyError(client, RtspPlaybackException(e))
                    }
                } else {
                    // A request from the server, answered with 405.
                    val matcher = RtspUtils.REQUEST_LINE.matcher(lines[0] as CharSequence)
                    Preconditions.checkArgument(matcher.matches())
                    val methodText = matcher.group(1)
                    RtspUtils.parseMethod(methodText)
                    val uriText = matcher.group(2)
                    Uri.parse(uriText)
                    val indexOf = lines.indexOf("")
                    Preconditions.checkArgument(indexOf > 0)
                    val headerLines = lines.subList(1, indexOf)
                    val builder = HeadersBuilder(8)
                    builder.addAll(headerLines)
                    val headers = RtspHeaders(builder)
                    val separator = RtspUtils.LINE_BREAK
                    Joiner.on(separator).join(lines.subList(indexOf + 1, lines.size))
                    // The request's CSeq is echoed in the 405 reply, which is built with the
                    // client's name and session id and has an empty body.
                    val cseqText = headers.value("CSeq")
                    val cseq = Integer.parseInt(cseqText)
                    val owner = exchange.payload as RtspClient
                    val responseBuilder = HeadersBuilder(owner.clientName, owner.sessionId, cseq)
                    val response = RtspExchange(405, RtspHeaders(responseBuilder), "", 20)
                    val responseHeaders = response.headers as RtspHeaders
                    val code = response.code
                    // A response without CSeq fails this check before anything is sent.
                    Preconditions.checkArgument(responseHeaders.value("CSeq") != null)
                    val output = ImmutableList.builder<String>()
                    // Maps the code to its reason phrase; the 405 built above gives "Method Not
                    // Allowed". An unlisted code calls Failures.unreachable and yields null, and
                    // null is then sent in place of lines.
                    val reason: String? = when (code) {
                        200 -> "OK"
                        461 -> "Unsupported Transport"
                        500 -> "Internal Server Error"
                        505 -> "RTSP Version Not Supported"
                        301 -> "Move Permanently"
                        302 -> "Move Temporarily"
                        400 -> "Bad Request"
                        401 -> "Unauthorized"
                        404 -> "Not Found"
                        405 -> "Method Not Allowed"
                        454 -> "Session Not Found"
                        455 -> "Method Not Valid In This State"
                        456 -> "Header Field Not Valid"
                        457 -> "Invalid Range"
                        else -> {
                            Failures.unreachable()
                            null
                        }
                    }
                    val responseLines: ImmutableList<*>?
                    if (reason == null) {
                        responseLines = null
                    } else {
                        val tag = Util.DEVICE_DEBUG_INFO
                        val locale = Locale.US
                        // Builds the wire form: the status line, one "name: value" line per header
                        // value (a repeated name gives one line per value), a blank line, then the
                        // body.
                        output.add("RTSP/1.0 " + code + " " + reason)
                        val entries = responseHeaders.entries as ImmutableListMultimap<String, Any>
                        val iterator = entries.keySet().iterator()
                        while (iterator.hasNext()) {
                            val name = iterator.next()
                            val values = entries.get(name)
                            for (index in 0 until values.size) {
                                val args = arrayOf<Any?>(name, values[index])
                                // Locale.US keeps the formatting independent of the device locale.
                                output.add(String.format(Locale.US, "%s: %s", *args))
                            }
                        }
                        output.add("")
                        output.add(response.payload as String)
                        responseLines = output.build()
                    }
                    owner.messageChannel.send(responseLines)
                    // exchange.code is raised to one past the server's CSeq and never lowered; for
                    // example, code 4 and CSeq 7 give 8, while code 9 and CSeq 7 keep 9.
                    exchange.code = Math.max(exchange.code, cseq + 1)
                }
                return
            }
            10 -> {
                // Writes the bytes to the writer's stream; any Exception from the write is
                // discarded.
                val writer = target as OutputStream
                val bytes = argument as ByteArray
                try {
                    writer.write(bytes)
                } catch (e: Exception) {
                }
                return
            }
            11 -> {
                // Adds a directory entry for the path to core.entries. Unlike type 13, it neither
                // checks the failed flag nor flushes.
                val core = target as ConfigFetchCore
                val path = argument as String?
                (core.entries as ArrayList<Any?>).add(IndexEntry(3, "directory", null, 0L, path))
                return
            }
            12 -> {
                releaseLatchAndClear()
                return
            }
            13 -> {
                // Runs one unit of work unless the run has already failed, then flushes once
                // entries plus pending items reach 200; 150 entries and 50 pending items trigger a
                // flush. A RuntimeException marks the run failed, so later type 13 tasks skip
                // their work and type 12 skips the commit.
                val core = target as ConfigFetchCore
                val task = argument as Runnable
                val failed = core.failed as AtomicBoolean
                if (!failed.get()) {
                    try {
                        task.run()
                        if ((core.entries as ArrayList<*>).size + (core.pendingItems as LinkedHashMap<*, *>).size >= 200) {
                            core.flush()
                        }
                    } catch (e: RuntimeException) {
                        failed.set(true)
                    }
                }
                return
            }
            14 -> {
                deferOrRunSession()
                return
            }
            15 -> {
                onBannerLoadFailed()
                return
            }
            16 -> {
                onBannerLoaded()
                return
            }
            17 -> {
                onAdLoadFailed()
                return
            }
            18 -> {
                onSurfaceTextureAvailable()
                return
            }
            19 -> {
                postNotificationUpdate()
                return
            }
            20 -> {
                applyStorageResult()
                return
            }
            21 -> {
                scheduleScan()
                return
            }
            22 -> {
                applyStyleModel()
                return
            }
            23 -> {
                applyStyleView()
                return
            }
            24 -> {
                dispatchEventMap()
                return
            }
            25 -> {
                notifyListeners()
                return
            }
            26 -> {
                flushEvents()
                return
            }
            27 -> {
                dispatchEvent()
                return
            }
            28 -> {
                runAndRelease()
                return
            }
            else -> {
                // Measures each path and posts the results to the UI in batches. After the last
                // batch a type 2 CleanConfirmAction is posted; any Exception posts type 3 instead,
                // and batches already posted stay.
                val activity = target as TrashResultByTypeActivity
                val paths = argument as ArrayList<String>
                val flag = TrashResultByTypeActivity.DEFAULT_FLAG
                try {
                    val list = ArrayList<Any?>()
                    val size = paths.size
                    var end: Int
                    // Paths are measured and handed to the UI in chunks of 20.
                    while (i < size) {
                        // For 45 paths the chunks are 0–19, 20–39 and 40–44; min keeps the last
                        // chunk's end within size.
                        end = i + 20
                        val chunk = paths.subList(i, Math.min(end, size))
                        val items = ArrayList<Any?>()
                        for (path in chunk) {
                            val file = OptimizerFile(path)
                            // A directory's size comes from element 1 of the array returned by
                            // FileSizes.measure; a plain file uses length().
                            val item: TrashItem = if (file.isDirectory) {
                                val sizes = CleanTask.measure(file)
                                TrashItem(file, file.name, sizes[1])
                            } else {
                                TrashItem(file, file.name, file.length())
                            }
                            items.add(item)
                        }
                        // Each chunk gets a new items list, but the same list instance is passed
                        // every time in a type 20 TaskRunnable posted to the UI thread.
                        activity.runOnUiThread(TaskRunnable(20, activity, list, items))
                        i = end
                    }
                    activity.runOnUiThread(CleanConfirmAction(activity, 2))
                } catch (e: Exception) {
                    activity.runOnUiThread(CleanConfirmAction(activity, 3))
                }
                return
            }
        }
    }
}
