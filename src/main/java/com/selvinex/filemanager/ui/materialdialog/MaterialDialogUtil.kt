package com.selvinex.filemanager.ui.materialdialog

import com.afollestad.materialdialogs.MaterialDialog

/** Buttons of the program's material dialogs. */
class MaterialDialogUtil {

    /** The dialog's one button: it runs [click], when given, and closes the dialog. */
    fun setButton(dialog: MaterialDialog, textRes: Int, click: (() -> Unit)? = null) {
        dialog.positiveButton(textRes, null) { click?.invoke() }
    }

    companion object {
        private val instance = MaterialDialogUtil()

        @JvmStatic
        fun getInstance() = instance
    }
}
