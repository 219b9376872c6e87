/*
 * Shows properties for several files in one non-cancelable dialog backed by MultiPropertyView. The
 * view's work starts only after the dialog is shown. The dismiss callback calls stop(), so the
 * work ends whenever the dialog closes.
 */
package com.selvinex.filemanager.module.details

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.esuper.file.explorer.R
import com.selvinex.filemanager.ui.materialdialog.MaterialDialogUtil
import frames.FileEntry as FileObject
import com.afollestad.materialdialogs.callbacks.onDismiss as withCallback

class MultiDetailsDialog(context: Activity?, files: List<FileObject>?, currentDir: String?) {

    private val details: MultiPropertyView = MultiPropertyView(context, files, currentDir)

    fun show() {
        val view = details.getContentView()
        val multiDialog = MaterialDialog(view.context).title(R.string.a95, null)
            .customView(view = view)
            .withCallback { details.stop() }
            .cancelable(false)


        MaterialDialogUtil.getInstance()
            .setButton(multiDialog, R.string.mv)
        // Assigned before start() so the property view can reach the dialog while it runs.
        details.dialog = multiDialog
        multiDialog.show()
        details.start()

    }
}
