package com.selvinex.filemanager.module.markdown

import android.net.Uri
import android.os.Looper
import com.esuper.file.explorer.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MarkdownViewerViewModelTest {
    @get:Rule val folder = TemporaryFolder()

    private fun load(file: File): LoadState {
        val model = MarkdownViewerViewModel(RuntimeEnvironment.getApplication())
        model.load(Uri.fromFile(file))
        val deadline = System.currentTimeMillis() + 30_000
        while (model.resultState.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return model.resultState.value!!
    }

    @Test
    fun opensMarkdownFile() {
        val source = "# Title\n\n- one\n- two\n\n```\ncode\n```\n"
        val file = folder.newFile("notes.md").apply { writeText(source) }
        val state = load(file) as LoadState.Loaded
        assertEquals("notes.md", state.name)
        assertEquals(file.absolutePath, state.path)
        assertEquals(source, state.text)
    }

    @Test
    fun byteOrderMarkIsSkippedAndPicksTheCharset() {
        val utf8 = folder.newFile("utf8.md").apply { writeBytes(byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte()) + "# Été".toByteArray()) }
        assertEquals("# Été", (load(utf8) as LoadState.Loaded).text)
        val utf16le = folder.newFile("utf16.md").apply { writeBytes(byteArrayOf(0xFF.toByte(), 0xFE.toByte()) + "# Été".toByteArray(Charsets.UTF_16LE)) }
        assertEquals("# Été", (load(utf16le) as LoadState.Loaded).text)
        val utf16be = folder.newFile("utf16be.md").apply { writeBytes(byteArrayOf(0xFE.toByte(), 0xFF.toByte()) + "# Été".toByteArray(Charsets.UTF_16BE)) }
        assertEquals("# Été", (load(utf16be) as LoadState.Loaded).text)
    }

    @Test
    fun unreadableFileFails() {
        val state = load(File(folder.root, "missing.md")) as LoadState.Failed
        assertEquals(R.string.p3, state.messageRes)
    }

    @Test
    fun largeFileIsLoadedAsLines() {
        val line = "## Section with some text\n"
        val file = folder.newFile("big.md").apply { writeText(line.repeat((1 shl 20) / line.length + 1)) }
        val state = load(file) as LoadState.LargeLoaded
        assertEquals("big.md", state.name)
        assertEquals("## Section with some text", state.document.lines.first())
    }
}
