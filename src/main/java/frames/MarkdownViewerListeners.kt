package frames

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvinex.filemanager.module.markdown.MarkdownViewerActivity

/** The search bar's "previous match" button. */
class SearchBackListener(private val activity: MarkdownViewerActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.stepSearchMatch(-1)
}

/** The search bar's "next match" button. */
class SearchForwardListener(private val activity: MarkdownViewerActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.stepSearchMatch(1)
}

/** The search bar's clear button: empties the query and drops the matches. */
class ClearSearchListener(private val activity: MarkdownViewerActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.toolbar.searchView.setText("")
        activity.clearSearch()
    }
}

/** Opens the outline; picking a heading scrolls to it. */
class OutlineClickListener(private val activity: MarkdownViewerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val items = if (activity.useLargeList) activity.outlineItems else activity.currentLoad?.headings.orEmpty()
        activity.outlineDialog = OutlineDialog(activity, items) { activity.scrollToLine(it.offset) }.also { it.show() }
    }
}

/** Pads the root content by the system bars, since the window draws behind them. */
class InsetsListener(private val activity: MarkdownViewerActivity, val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }
}

/**
 * Scrolls to a target once laid out, unless a newer search or the activity's end came in between:
 * kind 0 to an item of the line list, kind 1 to a text offset of the rendered text.
 */
class ScrollRunnable(
    private val activity: MarkdownViewerActivity,
    private val searchGeneration: Long,
    private val destroyGeneration: Long,
    private val target: Int,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (destroyGeneration != activity.destroyGeneration || !activity.isGenerationCurrent(searchGeneration)) return
        if (kind == 0) {
            (activity.largeList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(target, 0)
        } else {
            val layout = activity.markdownContent.layout ?: return
            activity.scrollView.smoothScrollTo(0, layout.getLineTop(layout.getLineForOffset(target)))
        }
    }
}
