/*
 * A presenter that resolves an incoming Intent into a FileNode and then opens, shares, shows
 * details for, or transfers that file on behalf of an IntentListener view. It registers itself
 * with the view when constructed. load must run first: it fills file and uri, and whenever
 * resolution fails it hands the raw intent back through view.onIntent. An intent whose type is the
 * calls directory launches the dialer instead. The view is also cast to Activity to read strings
 * and start activities.
 */
package frames

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.esuper.file.explorer.R
import com.selvinex.filemanager.App
import com.selvinex.filemanager.module.activity.SettingActivity
import com.selvinex.filemanager.module.details.DetailsDialog

/**
 * Resolves the file behind an incoming intent and offers actions on it.
 */
internal class FileActionPresenterImpl constructor(private val view: IntentListener, private val intent: Intent?) : FileActionPresenter {

    /**
     * Non-null only after load has resolved a node that exists; open and share check it before
     * acting.
     */
    private var file: FileNode? = null
    private var uri: Uri? = null

    init {
        view.setListener(this)
    }

    override fun load() {
        // With no intent, the view still gets onIntent, called with null.
        if (intent == null) {
            view.onIntent(intent)
            return
        }

        if ("vnd.android.cursor.dir/calls" == intent.type) {
            openDialer()
        } else {
            uri = intent.data
            if (uri == null) {
                view.onIntent(intent)
                return
            }

            // The path is tried in order: the general URI lookup, then the media lookup, then the
            // document lookup, and finally the raw URI path rebased onto the built-in storage
            // path.
            var path = FileUtils.getPathFromUri(App.getInstance(), uri!!)
            if (null == path) {
                path = FileUtils.getPathFromMediaUri(uri!!)
            }
            if (TextUtils.isEmpty(path)) {
                path = FileUtils.getPathFromDocumentUri(uri)
            }
            if (TextUtils.isEmpty(path)) {
                val encodedPath = uri!!.path
                if (!TextUtils.isEmpty(encodedPath)) {
                    // For /root/docs/a.txt the second slash is at 5, giving the storage path plus
                    // /docs/a.txt. A path whose only slash is the leading one stays unresolved.
                    val fistIndex = encodedPath!!.indexOf("/", 1)
                    if (fistIndex > -1) {
                        path = AppContextHolder.getBuildinStoragePath() + encodedPath.substring(fistIndex)
                    }
                }
            }

            if (TextUtils.isEmpty(path)) {
                view.onIntent(intent)
                return
            }

            // Percent escapes are decoded once, after all the lookups, whichever lookup produced
            // the path.
            path = Uri.decode(path)

            // Content-scheme URIs keep the URI inside a ContentFileNode; other schemes are looked
            // up in the file system by path.
            file = if (uri!!.scheme!!.startsWith("content")) {
                ContentFileNode(uri!!, path)
            } else {
                FileSystem.getInstance().getFileNode(path)
            }

            // A node that does not exist clears file, so the later actions treat the intent as
            // unresolved.
            if (file?.exists() == true) {
                val fileLength = FileIoUtils.formatSize(file!!.length())

                var name = file!!.name
                // The display name falls back to the name parsed from the path, then to a string
                // resource.
                if (null == name) {
                    name = FileUtils.getFileName(path)
                    if (name == null) {
                        name = (view as Activity).getString(R.string.jm)
                    }
                }
                view.onSelection(file!!, name, fileLength)
                // The toggle is true only when the path's file type code equals 65536.
                view.onToggle(PathTypes.getFileType(path) == 65536)
            } else {
                file = null
                view.onIntent(intent)
            }
        }
    }

    override fun showDetails(activity: Activity) {
        DetailsDialog(activity, file).showDialog()
    }

    override fun showDeleteDialog(activity: Activity) {
        // The tint is -2 when the build flag is on and -1 otherwise; it goes to both the
        // constructor and setTint.
        val tint = if (BuildFlags.isEnabled) {
            -2
        } else {
            -1
        }
        val storagePath = AppContextHolder.getBuildinStoragePath()
        val config = FileBrowserDialog(activity, storagePath, FileUtils.getDirectoryFilter(), tint)
        config.setCanCancel(false)
        config.setNegativeButton(activity.getString(R.string.m8), null)

        // Both branches limit the picker to directories; only the built-in storage setting also
        // opens it at the storage path.
        if (SettingActivity.useBuildinStoragePath()) {
            config.setDirectoriesOnly(true)
            config.setDefaultPath(storagePath)
        } else {
            config.setDirectoriesOnly(true)
        }

        config.setTint(tint)
        config.setDialogTitle(activity.getString(R.string.ag))

        config.setPositiveButton(activity.getString(R.string.ma)) { dialog, which -> onDeleteClicked(config, activity, this, dialog, which) }
        config.showDialog()
    }

    private fun onDeleteClicked(fileBrowser: FileBrowserDialog, activity: Activity, presenter: FileActionPresenterImpl, di: DialogInterface, i: Int) {
        // The transfer runs through runWithPermission, keyed on the picker's absolute path.
        SafDocumentOps.runWithPermission(activity, fileBrowser.absolutePath) {
            run { deleteFile(presenter, activity, fileBrowser) }
        }
    }

    private fun deleteFile(presenter: FileActionPresenterImpl, activity: Activity, fileBrowser: FileBrowserDialog) {
        // Passes the current file, which may be null, and the picker's current directory to
        // transferFiles, then closes the picker.
        FileActions.transferFiles(activity, mutableListOf(presenter.file), fileBrowser.currentDirectory, true, true, null)
        fileBrowser.dismissDialog()
    }

    override fun open(activity: Activity) {
        if (file != null) {
            // Content nodes open through runWithPermission for their path, and file-system nodes
            // open directly; with no node, the intent's data path is opened.
            if (file is ContentFileNode) {
                val node = file!!
                SafDocumentOps.runWithPermission(activity, node.path!!) { openFileChooser(activity, node) }
            } else {
                FileIntents2.openFile(activity, file!!.path, file!!.absolutePath)
            }
        } else if (intent != null && intent.data != null) {
            FileIntents2.openIntentData(activity, intent, intent.data!!.path)
        }
    }

    override fun share(activity: Activity) {
        // Content nodes are shared by their original URI and file-system nodes by absolute path;
        // nothing happens when no file was resolved.
        if (file is ContentFileNode) {
            if (uri != null) {
                FileActions.shareUri(activity, uri!!)
            }
        } else {
            file?.let { FileActions.shareFile(activity, it.absolutePath) }
        }
    }

    private fun openDialer() {
        try {
            val newDialIntent = Intent(Intent.ACTION_DIAL)
            (view as Activity).startActivity(newDialIntent)
        } catch (e: ActivityNotFoundException) {
            view.onIntent(intent)
        }

    }

    private fun openFileChooser(activity: Activity, fileNode: FileNode) {
        FileIntents2.openFileNode(activity, fileNode.path, fileNode.absolutePath, fileNode)
    }
}
