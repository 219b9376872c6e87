/*
 * Shows a non-cancelable properties dialog for one file. Given a FileObject, the property view is
 * built at once. Given a path, a URI or a path that PathResolver resolves is loaded right away on
 * the calling thread. Any other path is kept, and show() loads it on a FileGetterThread behind a
 * placeholder, then swaps in the property view on the UI thread. Button and showProperty settings
 * are read only when the property view is shown, so set them before show(). Dismissing the dialog
 * refreshes the current fragment if anything was modified, then releases the view.
 */
package com.selvinex.filemanager.module.details

import android.app.Activity
import android.content.DialogInterface
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.esuper.file.explorer.R
import com.selvinex.filemanager.MainActivity
import com.selvinex.filemanager.module.activity.DetailsActivity
import com.selvinex.filemanager.ui.materialdialog.MaterialDialogUtil
import frames.CancellableThread
import frames.FileManager
import frames.FileEntry as FileObject
import frames.PathResolver
import frames.FilePathUtils
import frames.PropertyListener
import frames.ContextHolder as PropertyView
import frames.StringUtils
import frames.ToastUtils

/**
 * Dialog that shows the properties of a file.
 */
class DetailsDialog {


    /**
     * Built in both constructors with cancelable(false), so only its buttons or code close it.
     */
    private var dialog: MaterialDialog
    private lateinit var activity: Activity

    // path of a file that is loaded in the background before its properties are shown
    private var path: String? = null

    /**
     * Stays null until a FileObject is available; showPropertyView and onDismissed dereference it
     * with !!.
     */
    private var propertyView: PropertyView? = null
    /**
     * A value of 0 means no negative button is added when showProperty is true; the same holds for
     * positiveTextRes.
     */
    private var negativeTextRes: Int = 0
    private var positiveTextRes: Int = 0
    private var negativeListener: DialogInterface.OnClickListener? = null
    private var positiveListener: DialogInterface.OnClickListener? = null
    private var propertyListener: PropertyListener? = null
    /**
     * When false, the caller's buttons are ignored and only a negative R.string.mv button is
     * shown.
     */
    private var showProperty: Boolean = false


    /**
     * Shows the properties of the given file.
     *
     * @param fileObject the `FileObject` whose info is to be shown
     */
    constructor(context: Activity, fileObject: FileObject?) {
        this.propertyView = PropertyView(context, fileObject)
        this.activity = context
        dialog = MaterialDialog(context, MaterialDialog.DEFAULT_BEHAVIOR)
            .title(R.string.a95, null)
            .cancelable(false)
    }

    /**
     * Shows the properties of the file at the given path. If the file cannot
     * be resolved right away, it is loaded in the background when shown.
     *
     * @param context the launching `Activity`
     * @param path    the path to get info for
     * @param root    passed on to the property view
     */
    constructor(context: Activity, path: String?, root: Boolean) {
        this.activity = context

        dialog = MaterialDialog(context, MaterialDialog.DEFAULT_BEHAVIOR)
            .title(R.string.a95, null)
            .cancelable(false)

        if (FilePathUtils.isUri(path) || PathResolver.getInstance().resolve(path) != null) {
            var fileObjectProperty = FileManager.getInstance().getFileObject(path)
            if (fileObjectProperty == null)
                // In this case both propertyView and path stay null, so show() does nothing.
                ToastUtils.show(context, R.string.a4, Toast.LENGTH_LONG)
            else
                this.propertyView = PropertyView(context, fileObjectProperty, root)

        } else {
            this.path = path
        }
    }

    fun setNegativeButton(negativeTextResId: Int, listener: DialogInterface.OnClickListener?) {
        this.negativeTextRes = negativeTextResId
        this.negativeListener = listener
    }

    fun setPositiveButton(positiveTextResId: Int, listener: DialogInterface.OnClickListener?) {
        this.positiveTextRes = positiveTextResId
        this.positiveListener = listener
    }

    fun setShowProperty(showProperty: Boolean) {
        this.showProperty = showProperty
    }

    fun show() {
        if (propertyView != null) {
            showPropertyView()
        } else
            if (!StringUtils.isEmpty(path)) {
        val view = LayoutInflater.from(activity).inflate(
            R.layout.l6, null)
        (view.findViewById<View>(androidx.transition.R.id.message) as TextView).setText(R.string.a8f)
        // Adds a placeholder with a message; FileGetterThread later hides it and replaces the
        // custom view.
        dialog.view.contentLayout.addCustomView(null, view, false, false, false)
        val getter = FileGetterThread(view)
        getter.start()
        // The button cancels a still-running loader. When the load returns, the thread sees the
        // cancel flag and dismisses the dialog instead of showing properties.
        MaterialDialogUtil.getInstance().setButton(dialog, R.string.mv) {
            if (getter.isAlive) {
                getter.cancel()
            }
        }
        dialog.show()
    }
}


    private fun showPropertyView() {
        propertyView!!.setPropertyListener(propertyListener)
        dialog.view.contentLayout.addCustomView(null, propertyView!!.getContentView(), false, false, false)
        if (showProperty) {
            if (positiveTextRes != 0)
                dialog.positiveButton(
                    positiveTextRes,
                    null,
                ) { positiveListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE) }

            if (negativeTextRes != 0)
                dialog.negativeButton(negativeTextRes, null) {
                    negativeListener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
                }
        } else {
            dialog.negativeButton(R.string.mv, null, null)
        }
        // Runs on every dismissal, including the one in openDetailsActivity.
        dialog.setOnDismissListener { onDismissed(it) }
        propertyView!!.dialog = dialog
        propertyView!!.setOnMoreClickListener { openDetailsActivity(it) }

        dialog.show()
    }

    private fun onDismissed(di: DialogInterface) {
            // On a change, the current fragment of MainActivity is refreshed with true; nothing
            // happens if there is no activity or fragment.
            if (propertyView!!.isModified()) {
                val parent = MainActivity.getInstance()
                if (parent != null) {
                    val frame = parent.getCurrentFragment()
                    if (frame != null) {
                        frame.refresh(true)
                    }
                }
            }
            propertyView!!.release()
    }

    private fun openDetailsActivity(view: View) {
        // The dialog is closed before DetailsActivity starts with the property view's path.
        dialog.dismiss()
        DetailsActivity.start(activity, propertyView!!.path)
    }

    /**
     * Loads the [FileObject] at [path] in the background and shows its
     * properties on the UI thread.
     */
    private inner class FileGetterThread internal constructor(private val view: View) :
        CancellableThread("Getting FileObject") {

        override fun run() {
            // Background priority keeps the file lookup from competing with the UI thread.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
            val fileObject = FileManager.getInstance().getFileObject(path)

            // Cancellation is checked once, after getFileObject returns.
            if (isCancelled()) {
                activity.runOnUiThread { dismissIfShowing() }
            } else {
                activity.runOnUiThread { showPropertyFor(fileObject, view) }
            }
        }

        private fun dismissIfShowing() {
            if (dialog.isShowing)
                dialog.dismiss()
        }

        private fun showPropertyFor(fileObject: FileObject?, view: View) {
            if (fileObject == null) {
                dismissIfShowing()
                ToastUtils.show(activity, R.string.a4, Toast.LENGTH_LONG)
            } else if (dialog.isShowing) {
                view.visibility = View.GONE
                // material-dialogs 3.3 holds one custom view: the hidden placeholder gives up its place.
                dialog.view.contentLayout.customView = null
                propertyView = PropertyView(activity, fileObject)
                // Adds the buttons and listeners to the dialog, which is already on screen.
                showPropertyView()
            }
        }
    }
}
