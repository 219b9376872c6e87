/*
 * Shows one incoming file or content URI and offers open, share, copy-to-folder and property
 * actions on it, plus an optional native ad. onCreate wires the four buttons to onClick and builds
 * an ExecutionContext holding this activity, the intent and its URI. It then either falls back to
 * handleIntent or, with the buttons disabled and the progress bar shown, resolves the URI to a
 * FileEntry in the background through UriResolveTask. setButtonsEnabled hides the progress bar and
 * toggles all four buttons together. The click handlers read the file and URI kept on that shared
 * context, and the ad loader made in onCreate is destroyed in onDestroy.
 */
package com.selvinex.filemanager.module.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.esuper.file.explorer.R
import com.selvinex.filemanager.App
import com.selvinex.filemanager.ui.base.ActionBackActivity
import com.github.valmedex.AdUnits
import frames.FileTransferAdContext
import frames.AdLoader
import frames.AdPreferences
import frames.Toaster as AppInfoUtils
import frames.ConcatHelper
import frames.ContentFileEntry
import frames.CopyConfirmListener
import frames.DelayedExecutor
import frames.FolderChooserDialog
import frames.DialogDismissListener
import frames.ExecutionContext
import frames.FileEntry
import frames.FilePathUtils
import frames.FileDetailsDialog
import frames.ShareHelper
import frames.StoragePathResolver
import frames.StringSearchUtils
import frames.TaggedAdapter
import frames.ToastUtils as Toaster
import frames.UriResolveTask
import frames.AnalyticsLogger2
import frames.PremiumBilling
import kotlin.jvm.internal.Ref

class XfFileTransferActivity : ActionBackActivity(), View.OnClickListener {

    lateinit var propertyButton: ImageView

    lateinit var copyFileButton: ImageView

    lateinit var shareFileButton: ImageView

    lateinit var openFileButton: ImageView

    lateinit var fileSize: TextView

    lateinit var fileName: TextView

    lateinit var thumbnailImage: ImageView

    /**
     * Shared state for every action: it holds the activity, the start intent, its URI and the
     * resolved file, and onClick and the copy dialog read from it.
     */
    lateinit var presenter: ExecutionContext

    lateinit var progressBar: ProgressBar

    /**
     * Stays null when onCreate returns early, which is why onDestroy checks it before destroying
     * the loader.
     */
    var adController: FileTransferAdContext? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returns before any view is inflated, so the buttons, the views and presenter are never
        // set and no click can reach onClick.
        if (!isReady()) return

         setContentView(R.layout.a8)
         setTitle(getString(R.string.d6))

        thumbnailImage = findViewById(R.id.thumbnail_img)!!
        fileName = findViewById(R.id.file_name_tv)!!
        fileSize = findViewById(R.id.file_size_tv)!!
        openFileButton = findViewById(R.id.open_file_icon)!!
        shareFileButton = findViewById(R.id.share_file_icon)!!
        copyFileButton = findViewById(R.id.copy_file_icon)!!
        propertyButton = findViewById(R.id.property_icon)!!
        progressBar = findViewById(R.id.progress_bar)!!

        openFileButton.setOnClickListener(this)
        shareFileButton.setOnClickListener(this)
        copyFileButton.setOnClickListener(this)
        propertyButton.setOnClickListener(this)

        val startIntent = intent
        val context = ExecutionContext()
        context.activity = this
        context.intent = startIntent
        presenter=context

        presenter = context
        // With no intent, handleIntent finds no data URI and shows the y7 toast, leaving every
        // button disabled.
        if (startIntent == null) {
            handleIntent(startIntent)
        } else if (StringSearchUtils.textEquals("vnd.android.cursor.dir/calls", startIntent.type)) {
            try {
                val dial = Intent("android.intent.action.DIAL")
                startActivity(dial)
            } catch (e: ActivityNotFoundException) {
                handleIntent(context.intent as Intent?)
            }

        } else {
            val uri = startIntent.data
            context.uri = uri
            if (uri == null) {
                handleIntent(startIntent)

            } else {
                // Resolution first tries resolveUri against the application context and falls back
                // to fromUri only on null; the boxed entry goes with the context to
                // UriResolveTask.
                val fileEntry = Ref.ObjectRef<FileEntry?>()
                fileEntry.element = FilePathUtils.resolveUri(App.instance, context.uri as Uri)
                if (fileEntry.element == null) {
                    fileEntry.element = FilePathUtils.fromUri(context.uri as Uri)
                }
                // All four buttons stay disabled and the name shows the afr placeholder until
                // setButtonsEnabled(true) turns them back on.
                progressBar.visibility = View.VISIBLE
                openFileButton.isEnabled = false
                shareFileButton.isEnabled = false
                copyFileButton.isEnabled = false
                propertyButton.isEnabled = false
                fileName.setText(R.string.afr)

                DelayedExecutor.execute(UriResolveTask(fileEntry, context))
            }
        }

        val adLayout = findViewById<ViewGroup>(R.id.ad_container)!!
        val adController = FileTransferAdContext().apply {
            container = adLayout
            activity = this@XfFileTransferActivity
            adLoader = AdLoader(0)
            installTime = AppInfoUtils.getInstallTime(App.instance)
            preferences = AdPreferences.getInstance()
        }
        this.adController = adController
        // The container is cleared even for premium users, so they see no ad at all.
        adLayout.removeAllViews()
        // An ad loads only without the premium purchase, when AnalyticsLogger2 allows ads and the
        // unit's switch is on.
        if (!PremiumBilling.isOwned()) {
            val unit = AdUnits.UNIT_NATIVE_FILE_STATION
            if (AnalyticsLogger2.canShowAd(this) && unit.isSwitch) {
                val now = System.currentTimeMillis()
                // protectTime and intervalTime are in minutes, and 60000 turns them into
                // milliseconds; with protectTime 30, no ad loads within 1,800,000 ms of install.
                if (now - adController.installTime > (unit.protectTime * 60000L)) {
                    // The key is "key_ad_last_show_time" joined with the unit tag; the default of
                    // 0 lets the first ad pass the interval check.
                    val lastShowTime: Long = (adController.preferences as AdPreferences).getLong(ConcatHelper.concat("key_ad_last_show_time", unit.getTag()), 0L)
                    if (now - lastShowTime > (unit.intervalTime * 60000L)) {
                        (adController.adLoader as AdLoader).load(unit.priority, unit.toAdPids(), TaggedAdapter(adController, 17))
                    }
                }
            }
        }
    }

    /**
     * Always hides the progress bar, even when disabling, so the fallback path in handleIntent
     * shows no spinner.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        progressBar.visibility = View.GONE
        openFileButton.isEnabled = enabled
        shareFileButton.isEnabled = enabled
        copyFileButton.isEnabled = enabled
        propertyButton.isEnabled = enabled
    }

    override fun onDestroy() {
        super.onDestroy()

        val adController = adController
        if (null != adController){
            (adController.adLoader as AdLoader).destroy()

        }
    }

    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
                openFileButton.id -> {
                    presenter.openFile(this)
                }
                shareFileButton.id -> {

                    // A ContentFileEntry is shared as a stream URI with a read grant, and its MIME
                    // type comes from the content resolver; if that type is null the intent
                    // carries none. Any other entry is shared by path through ShareHelper.
                    var tmp = presenter?.file as FileEntry?
                    if (tmp is ContentFileEntry) {
                        val uriFile = presenter?.uri as Uri?
                        if (uriFile != null) {
                            val shareIntent = Intent("android.intent.action.SEND")
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            shareIntent.putExtra("android.intent.extra.STREAM", uriFile)
                            val type = contentResolver.getType(uriFile)
                            if (type != null) {
                                shareIntent.type = type
                            }
                            try {
                                startActivity(Intent.createChooser(shareIntent, getString(R.string.bb)))
                            } catch (e: ActivityNotFoundException) {
                                // A missing share target is only logged; the activity stays as it
                                // is.
                                e.printStackTrace()
                            }

                        }
                    } else {
                        if (tmp != null) {
                            ShareHelper.shareFile(this@XfFileTransferActivity, tmp.getPath(), null)

                        }
                    }
                }
                copyFileButton.id -> {
                    // The storage root is both the folder-picker root and, when the setting asks
                    // for it, the starting path; in both branches folderMode is true.
                    val hiddenTitle = StoragePathResolver.getExternalStorageRoot()
                    val dialogBuilder = FolderChooserDialog(this,hiddenTitle, FilePathUtils.folderFilter, -1)
                    dialogBuilder.fileView.enabledSectionIndex = false
                    dialogBuilder.setNegativeButton(getString(R.string.ij), null)
                    if (SettingActivity.shouldStartAtRoot()) {
                        dialogBuilder.folderMode = true
                        dialogBuilder.setInitialPath(hiddenTitle)
                    } else {
                        dialogBuilder.folderMode = true
                    }
                    dialogBuilder.setUp()
                    dialogBuilder.setTitle(getString(R.string.ab))
                    dialogBuilder.onDismissListener =  DialogDismissListener(dialogBuilder, 3)
                    // The confirm listener gets the dialog, this activity and the shared context,
                    // so the copy works on whatever file the context holds when it is pressed.
                    dialogBuilder.setPositiveButton(getString(R.string.io), CopyConfirmListener(dialogBuilder, this, presenter))
                    dialogBuilder.show(false)
                }
                propertyButton.id -> {
                    // The cast allows a null file, so the dialog can be opened before resolution
                    // has set one.
                    FileDetailsDialog(this@XfFileTransferActivity, presenter.file as FileEntry?).show()
                }
            }
        }
    }

    fun handleIntent(intent: Intent?) {
        setButtonsEnabled(false)
        val uri = intent?.data
        if (uri != null) {
            fileName.text = uri.toString()
            if (uri.scheme != "file") {
                openFileButton.isEnabled = true
                presenter.openFile(this)
            }
        } else {
            Toaster.show(R.string.y7)
        }
    }
}
