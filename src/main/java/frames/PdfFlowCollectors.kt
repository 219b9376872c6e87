/*
 * Collects the PDF screen's view-model flows, one per kind: the loading state (0) and the
 * messages to show (1).
 */
package frames

import android.widget.Toast
import com.github.solvolix.ui.book.read.PdfActivity
import kotlinx.coroutines.flow.FlowCollector

class PdfFlowCollectors(val activity: PdfActivity, val kind: Int) : FlowCollector<Any?>, suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = emit(value)

    override suspend fun emit(value: Any?) {
        // The screen has no loading view, so the loading state (kind 0) changes nothing visible.
        if (kind == 1 && value != null) {
            Toast.makeText(activity, value.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
