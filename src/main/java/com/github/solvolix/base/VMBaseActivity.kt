package com.github.solvolix.base

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.selvinex.filemanager.base.perm.PermissionUtils
import frames.BindingRoot

/**
 * Base of the reader's screens, each bound to a view binding and a view model: the binding's
 * root is the content, then initView sets the screen up.
 */
abstract class VMBaseActivity<VB, VM> : AppCompatActivity() {

    /** The screen's views; null where the screen sets none. */
    open val binding: VB? get() = null

    protected open fun initView(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (binding as? BindingRoot)?.let { setContentView(it.root) }
        initView(savedInstanceState)
    }

    /**
     * True with storage access; else asks for it (all-files access from Android 11 on, as request
     * 4148, whose refusal closes the reader's screens) and answers false.
     */
    fun checkSdCardPermission(): Boolean {
        if (PermissionUtils.hasPermission(this)) return true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            startActivityForResult(
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:$packageName")), 4148
            )
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 4148)
        }
        return false
    }

    /** Sorting the shelf's books; the shelf's organizer is not in the first commit. */
    protected open fun organize() {
    }
}
