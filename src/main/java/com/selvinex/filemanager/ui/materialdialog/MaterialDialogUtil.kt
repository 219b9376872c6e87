package com.selvinex.filemanager.ui.materialdialog

import android.app.Activity
import com.esuper.file.explorer.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.listItemsSingleChoice

/** Buttons of the program's material dialogs. */
class MaterialDialogUtil {

    /** The dialog's one button: it runs [click], when given, and closes the dialog. */
    fun setButton(dialog: MaterialDialog, textRes: Int, click: (() -> Unit)? = null) {
        dialog.positiveButton(textRes, null) { click?.invoke() }
    }

    /** The dialog's only button: the positive one, the others (set before) hidden. */
    fun setSingleButton(dialog: MaterialDialog, textRes: Int?, text: CharSequence?, click: (MaterialDialog) -> Unit) {
        dialog.positiveButton(textRes, text, click)
        dialog.getActionButton(WhichButton.NEGATIVE).visibility = android.view.View.GONE
        dialog.getActionButton(WhichButton.NEUTRAL).visibility = android.view.View.GONE
    }

    /** Asks [message] under [title]; the positive button runs [confirm], the negative one closes. */
    fun showConfirmDialog(activity: Activity, title: Int, message: Int, confirm: (MaterialDialog) -> Unit) {
        MaterialDialog(activity, MaterialDialog.DEFAULT_BEHAVIOR).show {
            title(title)
            message(message)
            positiveButton(android.R.string.ok, null, confirm)
            negativeButton(android.R.string.cancel)
        }
    }

    /** As above, with the title and message as text. */
    fun showConfirmDialog(activity: Activity, title: String, message: String, confirm: (MaterialDialog) -> Unit) {
        MaterialDialog(activity, MaterialDialog.DEFAULT_BEHAVIOR).show {
            title(text = title)
            message(text = message)
            positiveButton(android.R.string.ok, null, confirm)
            negativeButton(android.R.string.cancel)
        }
    }

    /** Tells [message] under [title]; not cancelable: the positive button runs [positive], the negative one [negative]. */
    fun showTwoButtonDialog(activity: Activity, title: String, message: String, positive: (MaterialDialog) -> Unit, negative: (MaterialDialog) -> Unit) {
        MaterialDialog(activity, MaterialDialog.DEFAULT_BEHAVIOR).show {
            title(text = title)
            message(text = message)
            cancelable(false)
            positiveButton(android.R.string.ok, null, positive)
            negativeButton(android.R.string.cancel, null, negative)
        }
    }

    /** Asks whether to leave a tool page that is still working: [confirm] leaves, [cancel] stays. */
    fun showQuitConfirmDialog(activity: Activity, confirm: (MaterialDialog) -> Unit, cancel: (MaterialDialog) -> Unit) {
        MaterialDialog(activity, MaterialDialog.DEFAULT_BEHAVIOR).show {
            message(R.string.quit_tool_page)
            positiveButton(android.R.string.ok, null, confirm)
            negativeButton(android.R.string.cancel, null, cancel)
        }
    }

    /** The app categories (user apps, system apps, APK files) to pick one, [selected] checked. */
    fun showAppCategoryDialog(activity: Activity, selected: Int, choose: (MaterialDialog, Int, CharSequence) -> Unit) {
        MaterialDialog(activity, MaterialDialog.DEFAULT_BEHAVIOR).show {
            listItemsSingleChoice(items = frames.AppCategoryFragment.CATEGORY_TITLES.map { activity.getString(it) },
                initialSelection = selected, selection = choose)
        }
    }

    companion object {
        private val instance = MaterialDialogUtil()

        @JvmStatic
        fun getInstance() = instance
    }
}
