package com.selvinex.filemanager.module.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.esuper.file.explorer.R
import com.selvinex.filemanager.ui.base.ActionBackActivity
import frames.BackPressCallback as BackPressedHandler
import frames.DrawableUtils
import frames.ThemeUtils
import frames.HiddenFileEntry
import frames.FileGridView as HiddenFileGridView
import frames.HiddenFileItemListener
import frames.HiddenFileSelectionListener
import frames.HiddenFileStore
import frames.HideMenuClickListener
import frames.ProgressDialogHelper
import frames.AppSettings as SettingsManager
import frames.SortSettings
import frames.SorterFactory
import frames.ToolbarMenuItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class XfHideActivity : ActionBackActivity() {
    /**
     * Created in onCreate and used afterwards by the menu actions and onDestroy, so nothing may
     * touch it before onCreate runs.
     */
    lateinit var fileGridView: HiddenFileGridView

    lateinit var mSelecteNoneItem: ToolbarMenuItem
    lateinit var mSelecteAllItem: ToolbarMenuItem

    var itemListener: HiddenFileItemListener? = null
    private var dismissRestoreDialog: (() -> Unit)? = null
    lateinit var mSelectRestore: ToolbarMenuItem
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fileGridView = HiddenFileGridView(this)
        val fileGridView2 = fileGridView
        fileGridView2.enabledSectionIndex = true
        fileGridView2.fileFilter = HiddenFileFilter(false)

        fileGridView2.secondaryTextColor = ThemeUtils.resolveColor(this@XfHideActivity, android.R.attr.textColorSecondary)

        fileGridView2.setDisplayMode(6)
        // The returned instance is not kept.
        SettingsManager.getInstance()
        val sorter = SorterFactory.create(SortSettings.getSortOrder())
        fileGridView2.setSorter(sorter)
        fileGridView.enabledSectionIndex = true
        fileGridView.selectionListener = HiddenFileSelectionListener(this)
        itemListener = HiddenFileItemListener(this)
        fileGridView.itemClickListener = itemListener
        fileGridView.itemLongClickListener = HiddenFileItemListener(this)
        setTitle(R.string.uq)
        // The grid's own view becomes the content view before browse fills it.
        setContentView(fileGridView.contentView as View)
        fileGridView.browse("hiddenfiles://", null)

        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        this.onBackPressedDispatcher.addCallback(this, BackPressedHandler(16, this, false))
    }

    /**
     * menuItems is cast to ArrayList, so a caller passing another MutableList gets a
     * ClassCastException; items are added as restore, select all, select none.
     */
    public override fun getMenuList(menuItems: MutableList<Any?>) {
        mSelectRestore =  ToolbarMenuItem(getString(R.string.b3), getDrawable(R.drawable.a3m)).apply {
            onMenuItemClickListener = object : MenuItem.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {
                    // Restores the selected hidden files, advancing the progress dialog on the main thread
                    this@XfHideActivity.lifecycleScope.launch {
                        val dialog = ProgressDialogHelper.show(this@XfHideActivity, this@XfHideActivity.getString(R.string.b3), null, false, false, null)
                        dismissRestoreDialog = { dialog.dismiss() }
                        val size = fileGridView.getSelectedItems().size
                        // Max is the selection size and progress starts at 0, each restored entry
                        // adding one more; with 3 selected the posted values are 1, 2 and 3.
                        dialog.progressBar?.max = size
                        dialog.progressBar?.progress = 0
                        withContext(Dispatchers.IO) {
                            // The selection is read again on IO, and entries that are not
                            // HiddenFileEntry are skipped without moving the progress.
                            for (entry in fileGridView.getSelectedItems()) {
                                if (entry is HiddenFileEntry) {
                                    HiddenFileStore.restore(entry.hiddenPath)
                                    // The progress bar is only touched on Main; these child
                                    // launches belong to the withContext scope, so withContext
                                    // waits for them before returning.
                                    launch(Dispatchers.Main) {
                                        val progress = (dialog.progressBar?.progress ?: 0) + 1
                                        dialog.progressBar?.progress = progress
                                    }
                                    // On cancellation, entries restored so far are flushed and the
                                    // loop stops.
                                    if (!isActive) {
                                        HiddenFileStore.flush()
                                        return@withContext
                                    }
                                }
                            }
                            HiddenFileStore.flush()
                        }
                        // Back on Main once IO work and the posted updates finish: close the
                        // dialog, reload the list and leave select mode.
                        dialog.dismiss()
                        fileGridView.refresh(true, false)
                        fileGridView.setSelectMode(false)
                    }
                    return true
                }
            }
            setCheckable(false)
        }

        mSelecteNoneItem = ToolbarMenuItem(getString(R.string.b9), getDrawable(R.drawable.fz)).apply {
            onMenuItemClickListener = HideMenuClickListener(this@XfHideActivity,0)
            setCheckable(false)
        }
        mSelecteAllItem = ToolbarMenuItem(getString(R.string.b_), getDrawable(R.drawable.g0)).apply {
            onMenuItemClickListener = HideMenuClickListener(this@XfHideActivity,1)
            setCheckable(false)
        }

        val itemList = menuItems as ArrayList<Any?>
        itemList.add(mSelectRestore)
        itemList.add(mSelecteAllItem)
        itemList.add(mSelecteNoneItem)
    }

    override fun onDestroy() {
        dismissRestoreDialog?.invoke()
        super.onDestroy()
        fileGridView.destroy()
    }



    companion object {
        const val DEFAULT_SELECTION: Int = 0
    }
}
