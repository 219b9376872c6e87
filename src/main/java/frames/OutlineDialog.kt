package frames

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The document's headings as a list, indented by level; picking one hands it on. */
class OutlineDialog(context: Context, items: List<MarkdownHeading>, onPick: (MarkdownHeading) -> Unit) {
    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setItems(items.map { "  ".repeat(it.level - 1) + it.title }.toTypedArray()) { _, which -> onPick(items[which]) }
        .create()

    fun show() = dialog.show()
}
