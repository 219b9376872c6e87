package com.selvinex.filemanager.module.markdown

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The search bar's query: each change drops the previous search and looks for the new query off the
 * main thread, in the line list or the rendered text; the first match is focused and scrolled to.
 */
class SearchQueryListener(private val activity: MarkdownViewerActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = with(activity) {
        clearSearch()
        val query = s?.toString().orEmpty()
        if (query.isEmpty()) return@with
        val generation = searchGeneration
        val largeList = useLargeList
        val lines = markdownAdapter.lines
        val offsets = lineOffsets
        val text = markdownText?.toString().orEmpty()
        toolbar.setSearchActive(true)
        searchJob = lifecycleScope.launch {
            val found = withContext(Dispatchers.Default) {
                if (largeList) findSearchMatchesInLines(lines, offsets, query) else findMatchesInText(text, query)
            }
            if (!isGenerationCurrent(generation)) return@launch
            searchMatches = found
            currentMatchIndex = if (found.isEmpty()) -1 else 0
            highlightMatches()
            updateSearchToolbar()
            found.firstOrNull()?.let { scrollToLine(it.start) }
        }
    }
}
