package com.selvinex.filemanager.module.markdown

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.view.View
import android.widget.TextView
import com.esuper.file.explorer.R
import io.noties.markwon.core.spans.BulletListItemSpan
import io.noties.markwon.core.spans.CodeBlockSpan
import io.noties.markwon.core.spans.HeadingSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MarkdownViewerActivityTest {
    @get:Rule val folder = TemporaryFolder()

    /** Opens [file] the way a file is opened with its viewer, and waits until [done] holds. */
    private fun open(file: File, done: (MarkdownViewerActivity) -> Boolean): MarkdownViewerActivity {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "text/markdown")
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
        assertEquals(MarkdownViewerActivity::class.java.name, target!!.activityInfo.name)
        val activity = Robolectric.buildActivity(MarkdownViewerActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 30_000
        while (!done(activity) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    private fun content(activity: MarkdownViewerActivity) = activity.requireViewById<TextView>(R.id.markdown_content).text

    private fun <T> spans(text: CharSequence, type: Class<T>) = (text as Spanned).getSpans(0, text.length, type).size

    @Test
    fun rendersHeadingsListsAndCode() {
        val file = folder.newFile("notes.md").apply { writeText("# Title\n\n- one\n- two\n\n```\nval x = 1\n```\n") }
        val text = content(open(file) { content(it).isNotEmpty() })
        assertEquals(listOf("Title", "one", "two", "val", "x", "=", "1"), text.split(Regex("[\\s\u00a0]+")).filter { it.isNotEmpty() })
        assertEquals(1, spans(text, HeadingSpan::class.java))
        assertEquals(2, spans(text, BulletListItemSpan::class.java))
        assertEquals(1, spans(text, CodeBlockSpan::class.java))
    }

    @Test
    fun byteOrderMarkIsSkippedAndAnUnreadableFileShowsTheError() {
        val bom = folder.newFile("bom.md").apply { writeBytes(byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte()) + "# Été".toByteArray()) }
        val text = content(open(bom) { content(it).isNotEmpty() })
        assertEquals("Été", text.toString().trim())
        assertEquals(1, spans(text, HeadingSpan::class.java))

        val error = open(File(folder.root, "missing.md")) { it.requireViewById<View>(R.id.tv_error).visibility == View.VISIBLE }
            .requireViewById<TextView>(R.id.tv_error)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(error.context.getString(R.string.p3), error.text.toString())
        assertFalse(error.rootView.requireViewById<View>(R.id.markdown_scroll).isShown)
    }
}
