package frames

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.esuper.file.explorer.R

/**
 * The line list of a large Markdown document: one TextView a line. Search matches are given as
 * offsets in the whole text (each line followed by one break) and are tinted on the lines they fall in;
 * the focused one in colorPrimary.
 */
class MarkdownAdapter(private val context: Context) : RecyclerView.Adapter<MarkdownAdapter.LineHolder>() {
    class LineHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    var lines: List<String> = emptyList()
        private set
    private var lineStarts = IntArray(0)
    private var matches: List<SearchMatch> = emptyList()
    private var focused = -1

    fun setItems(items: List<String>) {
        lines = items
        lineStarts = IntArray(items.size)
        var offset = 0
        items.forEachIndexed { index, line -> lineStarts[index] = offset; offset += line.length + 1 }
        notifyDataSetChanged()
    }

    fun setLines(items: List<String>) = setItems(items)

    fun setMatches(matches: List<SearchMatch>?, focused: Int) {
        this.matches = matches.orEmpty()
        this.focused = focused
        notifyDataSetChanged()
    }

    override fun getItemCount() = lines.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LineHolder(TextView(context))

    override fun onBindViewHolder(holder: LineHolder, position: Int) {
        val line = lines[position]
        val start = lineStarts[position]
        val text = SpannableString(line)
        matches.forEachIndexed { index, match ->
            val from = maxOf(match.start - start, 0)
            val to = minOf(match.end - start, line.length)
            if (from < to) {
                val color = context.getColor(R.color.colorPrimary)
                text.setSpan(BackgroundColorSpan(if (index == focused) color else (color and 0x00FFFFFF) or 0x33000000), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        holder.text.text = text
    }
}
