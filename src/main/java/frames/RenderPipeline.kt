package frames

import android.text.Spanned
import android.widget.TextView
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import io.noties.markwon.Markwon
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicLong

/**
 * Markwon's text setter for the markdown screen: lays the text out (PrecomputedTextCompat) on a
 * background thread and sets it on the view on the main thread. Only the newest call's text is set;
 * when the executor is shut down, or the layout fails, the text is set as it is.
 */
class RenderPipeline(
    private val view: () -> TextView,
    private val setPlain: (CharSequence) -> Unit,
) : Markwon.TextSetter {
    val generation = AtomicLong()
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun setText(textView: TextView, markdown: Spanned, bufferType: TextView.BufferType, onComplete: Runnable) {
        val current = generation.incrementAndGet()
        val reference = WeakReference(textView)
        val params = TextViewCompat.getTextMetricsParams(textView)
        try {
            executor.execute {
                val text: CharSequence = runCatching { PrecomputedTextCompat.create(markdown, params) }.getOrDefault(markdown)
                reference.get()?.post {
                    if (current != generation.get()) return@post
                    if (text !is PrecomputedTextCompat || runCatching { TextViewCompat.setPrecomputedText(view(), text) }.isFailure) {
                        setPlain(markdown)
                    }
                    onComplete.run()
                }
            }
        } catch (e: RejectedExecutionException) {
            setPlain(markdown)
            onComplete.run()
        }
    }
}
