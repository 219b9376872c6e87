/*
 * Displays a Markdown document with inline search. A Markwon renderer is built with strikethrough,
 * table, task-list and Glide image plugins, and the view model's result state is observed. A
 * rendered result switches the screen to a virtualized RecyclerView fed by per-line offsets and
 * lengths. Search finds case-insensitive, non-overlapping matches as absolute character offsets,
 * then highlights them either through the adapter or through background spans on the TextView, and
 * steps through them with wraparound and scrolling. The counters searchGeneration and
 * destroyGeneration are captured by posted scroll work and in-flight searches, and bumping them in
 * clearSearch and onDestroy marks that older work as stale.
 */
package com.selvinex.filemanager.module.markdown

import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.esuper.file.explorer.R
import com.selvinex.filemanager.base.BaseNoActionBarActivity
import com.selvinex.filemanager.ui.view.OfficeToolBar
import com.github.valmedex.AdLoader
import com.bumptech.glide.Glide
import io.noties.markwon.Markwon
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.ext.tasklist.TaskListPlugin
import io.noties.markwon.image.glide.GlideImagesPlugin
import frames.BackClickListener
import frames.ClearSearchListener
import frames.InsetsListener
import frames.MarkdownAdapter
import frames.MarkdownHeading
import frames.MarkdownLoad
import frames.ObserverAdapter
import frames.OutlineClickListener
import frames.OutlineDialog
import frames.RenderPipeline
import frames.RenderedResult
import frames.ScrollRunnable
import frames.SearchBackListener
import frames.SearchForwardListener
import frames.SearchMatch
import com.selvinex.filemanager.module.activity.SettingActivity
import frames.VisibleRectProvider
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicLong

/**
 * Implements VisibleRectProvider by reporting the on-screen area of whichever content container is
 * currently active.
 */
class MarkdownViewerActivity : BaseNoActionBarActivity(), VisibleRectProvider {
    companion object {
        const val DEFAULT_VALUE = 0

        // The request code of a pending reload (TaskRunnable2 kind 13 reads it).
        @JvmField
        var requestTag = 0
    }

    private val viewModel: MarkdownViewerViewModel by viewModels()

    private val lazyDefaultColor = lazy { getColor(R.color.text_primary) }

    /**
     * Incremented only in onDestroy; scrollToLine captures it into every ScrollRunnable it posts,
     * alongside the search generation.
     */
    internal var destroyGeneration = 0L
    internal var currentLoad: MarkdownLoad? = null
    internal var markdownPath: String? = null
    internal var headings: List<MarkdownHeading> = emptyList()

    // Canceled in onDestroy.
    internal var renderJob: Job? = null

    private var isDarkTheme: Boolean = false

    internal lateinit var toolbar: OfficeToolBar

    internal lateinit var scrollView: NestedScrollView
    internal lateinit var largeList: RecyclerView
    internal lateinit var markdownContent: TextView
    internal lateinit var progressBar: ProgressBar
    internal lateinit var errorView: TextView

    internal var outlineDialog: OutlineDialog? = null

    internal var markdownRenderer: Markwon? = null
    // Background text setter; shut down in onDestroy.
    private var backgroundLoader: RenderPipeline? = null

    // Large Markdown: virtualized RecyclerView path.
    internal var useLargeList = false
    /**
     * Source text for the small TextView path; highlightMatches returns early while it is null,
     * and showRenderedResult sets it to null.
     */
    internal var markdownText: CharSequence? = null
    internal val markdownAdapter = MarkdownAdapter(this)
    /**
     * Start offset of each line in the whole document; the binary search in scrollToLine assumes
     * these values are ascending.
     */
    internal var lineOffsets = IntArray(0)
    // Per-line text lengths from the render result.
    internal var lineLengths = IntArray(0)

    // Cached outline items from the render result.
    internal var outlineItems: List<MarkdownHeading> = emptyList()

    // ---- inline search ----
    internal var searchMatches: List<SearchMatch> = emptyList()
    /**
     * A value of -1 means no match is focused; stepSearchMatch then jumps to the last match when
     * stepping backwards.
     */
    internal var currentMatchIndex = -1
    internal var searchJob: Job? = null

    // Bumped by clearSearch and onDestroy; results are only published for the
    // current generation while the activity is not finishing or destroyed.
    internal var searchGeneration = 0L

    // For small text content path: we keep a Spannable reference to apply background spans.
    private var highlightedText: Spannable? = null
    /**
     * Kept index-aligned with searchMatches, so recolorMatch can swap the span for one match
     * without touching the others.
     */
    private var matchSpans = arrayListOf<BackgroundColorSpan>()

    // When set, the next onResume reloads the intent.
    private var pendingIntentReload = false

    // A file and items waiting to be shown; TaskRunnable2 kind 13 reloads while either is set.
    @JvmField
    var pendingFile: android.net.Uri? = null
    @JvmField
    val pendingItems = ArrayList<android.net.Uri>()

    /** Loads the pending file, or else the intent's, again. */
    fun reload() {
        // A pending file takes precedence over the intent's data; both pending fields are cleared
        // before loading, even when there is no uri to load.
        val uri = pendingFile ?: intent.data
        pendingFile = null
        pendingItems.clear()
        uri?.let { viewModel.load(it) }
    }

    // ---- ads ----
    private var adLoader: AdLoader? = null
    private var adRequested = false

    private val normalMatchColor by lazy {
        // Keeps the RGB of the primary colour and forces alpha to 0x33, so 0xFF6200EE becomes
        // 0x336200EE, a faint tint for non-focused matches.
        getColor(R.color.colorPrimary).let { (it and 0x00FFFFFF) or 0x33000000 }
    }
    private val currentMatchColor by lazy { getColor(R.color.colorPrimary) }

    private val highlightBackgroundColor by lazy {
        val attrs = intArrayOf(android.R.attr.colorBackground)
        val ta = obtainStyledAttributes(attrs)
        try {
            ta.getColor(0, 0)
        } finally {
            ta.recycle()
        }
    }

    /**
     * Chooses the dark or light style from the theme name in settings, and asks for dark
     * status-bar and navigation-bar icons only when the theme is not dark.
     */
    override fun configureWindowStyle() {
        val styler = WindowInsetsControllerCompat(window, window.decorView)
        isDarkTheme = "Dark" == SettingActivity.getThemeName()
        if (isDarkTheme) {
            setTheme(R.style.qh)
        } else {
            setTheme(R.style.qj)
        }
        styler.isAppearanceLightStatusBars = !isDarkTheme
        styler.isAppearanceLightNavigationBars = !isDarkTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the content is laid out edge to edge; the insets
        // listener on the root view is registered further down.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aa)

        toolbar = ActivityCompat.requireViewById(this, R.id.toolbar)
        scrollView = ActivityCompat.requireViewById(this, R.id.markdown_scroll)
        largeList = ActivityCompat.requireViewById(this, R.id.markdown_large_list)
        markdownContent = ActivityCompat.requireViewById(this, R.id.markdown_content)
        progressBar = ActivityCompat.requireViewById(this, R.id.progress_bar)
        errorView = ActivityCompat.requireViewById(this, R.id.tv_error)

        // The pipeline receives a supplier of the TextView and a setter lambda, and Markwon is
        // given it as its text setter; it is also kept so onDestroy can stop it.
        val textSetter = RenderPipeline(
            { markdownContent },
            { text: CharSequence -> markdownContent.text = text }
        )
        backgroundLoader = textSetter

        // Markwon.builder adds the core plugin first and fills the theme and configuration defaults.
        markdownRenderer = Markwon.builder(this)
            .usePlugin(StrikethroughPlugin())
            .usePlugin(TablePlugin.create(this))
            .usePlugin(TaskListPlugin.create(this))
            .usePlugin(GlideImagesPlugin.create(Glide.with(this)))
            .textSetter(textSetter)
            .build()

        toolbar.title.setText(R.string.d5)
        toolbar.btnBack.setOnClickListener(BackClickListener(this))
        toolbar.backEnabled = true

        // ---- inline search wiring ----
        toolbar.searchBar.visibility = View.VISIBLE
        toolbar.btnOutline.setOnClickListener(OutlineClickListener(this))
        toolbar.setOnSearchBackClickListener(SearchBackListener(this))
        toolbar.setOnSearchForwardClickListener(SearchForwardListener(this))
        toolbar.setOnClearSearchListener(ClearSearchListener(this, 13))
        toolbar.setOnQueryTextListener(SearchQueryListener(this))

        // Makes link spans in the rendered text clickable; highlightMatches sets it again after it
        // changes spans.
        markdownContent.movementMethod = LinkMovementMethod.getInstance()

        largeList.layoutManager = LinearLayoutManager(this)
        largeList.adapter = markdownAdapter

        // Window insets handling for the root content
        val root = ActivityCompat.requireViewById<View>(this, R.id.ll_root_content)
        ViewCompat.setOnApplyWindowInsetsListener(root, InsetsListener(this, 17))

        // Only the intent's data is loaded at start; without a data uri nothing is requested until
        // reload is called.
        viewModel.resultState.observe(this, ObserverAdapter(RenderResultObserver(this), 3))
        // Initial load
        intent.data?.let { viewModel.load(it) }
    }

    /**
     * Always switches to the large-list path: the scroll view is hidden, the TextView is emptied,
     * and line data is taken from the result. Search is then cleared because old match offsets no
     * longer apply, and the ad is requested at most once.
     */
    internal fun showRenderedResult(e: RenderedResult) {
        useLargeList = true
        scrollView.visibility = View.GONE
        largeList.visibility = View.VISIBLE
        markdownContent.text = ""
        markdownText = null

        headings = e.headings
        lineOffsets = e.lineOffsets
        lineLengths = e.lineLengths
        markdownAdapter.setItems(e.items)

        outlineItems = e.outlineItems
        // Reset all search state (job + UI + match list) for the new content.
        clearSearch()

        setProgressVisible(false)
        loadAdIfNeeded()
    }

    /** True if [gen] is still the current generation and the activity can touch views. */
    internal fun isGenerationCurrent(gen: Long): Boolean =
        gen == searchGeneration && !isFinishing && !isDestroyed

    /** Loads ads into the body placeholder once render finishes. Guarded against re-entry & finishing. */
    private fun loadAdIfNeeded() {
        // adRequested stays true after the first call, so each activity instance requests an ad at
        // most once.
        if (adRequested || isFinishing || isDestroyed) return
        adRequested = true

        val adView = findViewById<FrameLayout>(R.id.ad_body)
        val loader = AdLoader()
        loader.load(adView, this)
        adLoader = loader
    }

    internal fun setProgressVisible(visible: Boolean) {
        progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // ---- scroll ----

    internal fun scrollToLine(line: Int) {
        // Both generations are read before posting, so the runnable carries the values current at
        // call time rather than at run time. On the large-list path the argument is a character
        // offset, which is mapped to the index of the line that contains it.
        val gen = searchGeneration
        val destroyGen = destroyGeneration
        if (useLargeList) {
            val offsets = lineOffsets
            val position = if (offsets.isEmpty()) {
                0
            } else {
                var lo = 0
                var hi = offsets.size - 1
                while (lo <= hi) {
                    val mid = (lo + hi) ushr 1
                    if (offsets[mid] <= line) lo = mid + 1 else hi = mid - 1
                }
                hi.coerceIn(0, offsets.size - 1)
            }
            largeList.post(ScrollRunnable(this, gen, destroyGen, position, 0))
        } else {
            markdownContent.post(ScrollRunnable(this, gen, destroyGen, line, 1))
        }
    }

    // ---- search ----

    /**
     * Applies the current matches: adapter matches for the large list, or
     * background spans over the TextView content for the small path.
     */
    internal fun highlightMatches() {
        // The large list draws highlights itself from the match list and focused index.
        if (useLargeList) {
            markdownAdapter.setMatches(searchMatches, currentMatchIndex)
            return
        }
        val source = markdownText ?: return
        // Reuses the TextView's text when it is already a Spannable. Otherwise the source is
        // wrapped in a SpannableStringBuilder and set on the view, so spans are added to the text
        // actually displayed.
        val spannable: Spannable = (markdownContent.text as? Spannable)
            ?: SpannableStringBuilder(source).also { markdownContent.setText(it) }
        val previous = highlightedText
        if (previous != null) {
            matchSpans.forEach { previous.removeSpan(it) }
        }
        highlightedText = spannable
        // Spans are added in the same order as searchMatches, keeping index i of both lists for
        // the same match.
        matchSpans = ArrayList(searchMatches.size)
        searchMatches.forEachIndexed { index, match ->
            val color = if (index == currentMatchIndex) currentMatchColor else normalMatchColor
            val span = BackgroundColorSpan(color)
            spannable.setSpan(span, match.start, match.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            matchSpans.add(span)
        }
        // Re-applies the movement method after the span edits, then invalidates so the new
        // backgrounds are drawn.
        markdownContent.movementMethod = LinkMovementMethod.getInstance()
        markdownContent.invalidate()
    }

    /**
     * Case-insensitive search over the given lines; each match is shifted by its
     * line's start offset. Lines without an offset are skipped.
     */
    internal suspend fun findSearchMatchesInLines(
        lines: List<String>,
        cumulativeOffsets: IntArray,
        query: String
    ): List<SearchMatch> {
        if (lines.isEmpty()) return emptyList()
        val matches = mutableListOf<SearchMatch>()
        val ctx = coroutineContext
        lines.forEachIndexed { index, line ->
            if ((index and 0x3FF) == 0) ctx.ensureActive()
            val lineBase = cumulativeOffsets.getOrNull(index) ?: return@forEachIndexed
            findMatchesInText(line, query).forEachIndexed { matchIndex, m ->
                // A single line can hold many matches, so check for cancellation here too.
                if ((matchIndex and 0x3FF) == 0) ctx.ensureActive()
                matches.add(
                    SearchMatch(lineBase + m.start, lineBase + m.end)
                )
            }
        }
        return matches
    }

    /** Case-insensitive matches in [text]; polls cooperative cancel every 1024 iterations. */
    internal suspend fun findMatchesInText(text: String, query: String): List<SearchMatch> {
        // An empty query, or text shorter than the query, yields no matches.
        val qLen = query.length
        if (qLen == 0 || text.length < qLen) return emptyList()
        val results = mutableListOf<SearchMatch>()
        val ctx = coroutineContext
        var iteration = 0
        var pos = 0
        while (pos <= text.length - qLen) {
            if ((iteration++ and 0x3FF) == 0) ctx.ensureActive()
            // After a hit the scan jumps past it, so matches never overlap: "aaaa" searched for
            // "aa" gives 0..2 and 2..4 but not 1..3.
            if (text.regionMatches(pos, query, 0, qLen, ignoreCase = true)) {
                results.add(SearchMatch(pos, pos + qLen))
                pos += qLen
            } else {
                pos++
            }
        }
        ctx.ensureActive() // final cancellation check after the loop
        return results
    }

    /**
     * Step to neighbouring match with wrap. Updates adapter match colors and scrolls to match.
     */
    internal fun stepSearchMatch(delta: Int) {
        if (searchMatches.isEmpty()) return
        val oldIndex = currentMatchIndex
        // Adding size before the modulo keeps the result non-negative for a delta of -size or
        // more. With 5 matches, stepping +1 from 4 gives 0, stepping -1 from 0 gives 4, and
        // stepping +1 from -1 gives 0.
        val newIndex = if (currentMatchIndex < 0 && delta < 0) {
            searchMatches.size - 1
        } else {
            (currentMatchIndex + delta + searchMatches.size) % searchMatches.size
        }
        currentMatchIndex = newIndex

        if (useLargeList) {
            markdownAdapter.setMatches(searchMatches, currentMatchIndex)
        } else {
            // Re-color only the previous and newly focused spans instead of
            // rebuilding every span over the whole document on each step.
            val spannable = highlightedText
            if (spannable != null) {
                // The old match is recoloured first; when oldIndex is -1, getOrNull makes that
                // call do nothing.
                recolorMatch(spannable, oldIndex, normalMatchColor)
                recolorMatch(spannable, newIndex, currentMatchColor)
                markdownContent.invalidate()
            }
        }
        // Scrolls to the match's start offset, then refreshes the counter and navigation buttons.
        searchMatches.getOrNull(currentMatchIndex)?.let { scrollToLine(it.start) }
        updateSearchToolbar()
    }

    /**
     * Removes the span stored at index and puts a new one of the given colour over the same range,
     * replacing the list entry so later steps remove the right span.
     */
    private fun recolorMatch(spannable: Spannable, index: Int, color: Int) {
        val range = searchMatches.getOrNull(index) ?: return
        matchSpans.getOrNull(index)?.let { spannable.removeSpan(it) }
        val span = BackgroundColorSpan(color)
        spannable.setSpan(span, range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        matchSpans[index] = span
    }

    /**
     * The generation is bumped before the job is cancelled, so results the old job still delivers
     * fail isGenerationCurrent. Spans are removed from the highlighted text before the references
     * are dropped.
     */
    internal fun clearSearch() {
        // Supersede any in-flight search; results for an older generation are discarded.
        searchGeneration++
        searchJob?.cancel()
        searchJob = null
        toolbar.setSearchActive(false)
        val spannable = highlightedText
        if (spannable != null) {
            matchSpans.forEach { spannable.removeSpan(it) }
        }
        highlightedText = null
        matchSpans.clear()
        searchMatches = emptyList()
        currentMatchIndex = -1
        if (useLargeList) {
            markdownAdapter.setMatches(null, -1)
        }
        toolbar.setSearchEnable(false)
        toolbar.setMatchCounter(0, 0)
        markdownContent.invalidate()
    }

    /**
     * Passes the focused index, which is -1 when none is focused, along with the total; forward
     * and back are enabled only when there is more than one match.
     */
    internal fun updateSearchToolbar() {
        val total = searchMatches.size
        toolbar.setMatchCounter(currentMatchIndex, total)
        toolbar.setSearchEnable(total > 1)
    }

    override fun onDestroy() {
        // Invalidate every session first so late callbacks bail before touching state.
        searchGeneration++
        searchJob?.cancel()
        searchJob = null
        destroyGeneration++

        renderJob?.cancel()
        currentLoad = null
        // Bumps the pipeline's generation counter, then stops its executor with shutdownNow. The
        // casts expect those properties to hold an AtomicLong and an ExecutorService.
        backgroundLoader?.let { loader ->
            (loader.generation as AtomicLong).incrementAndGet()
            (loader.executor as ExecutorService).shutdownNow()
        }
        backgroundLoader = null
        // The loader is flagged destroyed before its ad is destroyed and its view hidden.
        adLoader?.let { loader ->
            loader.destroyed = true
            loader.ad?.destroy()
            loader.adView?.visibility = View.GONE
        }
        adLoader = null
        super.onDestroy()
    }

    /**
     * The hardware menu key opens the toolbar's overflow button instead of the default options
     * menu.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            toolbar.btnMore.performClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before loading, so each request triggers one reload from the
        // intent's data.
        if (pendingIntentReload) {
            pendingIntentReload = false
            intent.data?.let { viewModel.load(it) }
        }
    }

    /**
     * Returns a new Rect each call, in global screen coordinates, for the large list or the scroll
     * view depending on the active path.
     */
    override fun getVisibleRect(): Rect {
        val tmp = Rect()
        val target: View = if (useLargeList) largeList else scrollView
        target.getGlobalVisibleRect(tmp)
        return tmp
    }
}
