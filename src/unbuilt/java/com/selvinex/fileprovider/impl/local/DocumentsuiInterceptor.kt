/*
 * Decides whether to show a guide about the com.google.android.documentsui package and, if so,
 * shows a dialog whose button opens that package's uninstall screen. shouldShowGuide checks a
 * setting, the guide type, the platform level and the installed version, and stores the app label
 * along the way. guideToUninstall builds the dialog, and its button hands off to launchUninstall.
 * The inner listener registers for activity results before sending the delete intent and
 * unregisters once its own request code comes back.
 */
package com.selvinex.fileprovider.impl.local

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater

import com.afollestad.materialdialogs.MaterialDialog
import com.esuper.file.explorer.R
import com.selvinex.filemanager.App
import com.selvinex.filemanager.MainActivity
import com.selvinex.filemanager.base.BaseActivity

import frames.ActivityResultHost
import frames.AppSettings
import frames.GuideTypes
import frames.PackageUtils

internal class DocumentsuiInterceptor {

    // label of the installed Files app, taken while checking its version
    private var appLabel = ""

    companion object


    private fun launchUninstall(context: Context) {
        // Contexts that are not an ActivityResultHost get no uninstall request, so the button only
        // closes the dialog.
        if (context is ActivityResultHost)
            UninstallResultListener(context).requestUninstall()
    }

    /**
     * Returns true only when every check passes: the setting is on (default true), the type is one
     * of the four Files guide types, the API level is R or higher, and the package's version code
     * reaches the threshold.
     */
    fun shouldShowGuide(type: Int): Boolean {
        if (!AppSettings.getInstance().getBoolean("key_show_files_guide", true))
            return false

        if (!(type == GuideTypes.Files.FIRST || type == GuideTypes.Files.SECOND
                        || type == GuideTypes.Files.THIRD || type == GuideTypes.Files.FOURTH))
            return false

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
            return false

        try {
            val pm = App.getInstance().packageManager
            val info = pm.getPackageInfo("com.google.android.documentsui", PackageManager.GET_ACTIVITIES)
                    ?: return false

            // Below the threshold the method returns false without storing a label; a missing
            // package throws NameNotFoundException, which also ends in false.
            if (info.longVersionCode >= 340916000L) {
                appLabel = PackageUtils.getAppLabel(pm, info.applicationInfo)
                return true
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return false
    }

    fun guideToUninstall(context: Context) {
        // Uses the same API level cutoff as shouldShowGuide, so nothing is shown below R.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
            return

        val builder = MaterialDialog(context, MaterialDialog.v.a()).apply {
            N(R.string.a02, null)
            val view = LayoutInflater.from(context).inflate(R.layout.df, null)
            s().contentLayout.h(null, view, false, false, false)
            d(false)
            e(false)
            // The dialog is dismissed before the uninstall screen starts.
            G(null, context.getString(R.string.o5)) {
                it?.dismiss()
                launchUninstall(context)
            }
        }

        builder.show()
    }

    private inner class UninstallResultListener internal constructor(private val activity: ActivityResultHost) : BaseActivity.OnActivityResultListener {
        fun requestUninstall() {
            if (activity is MainActivity)
                activity.getController().onExternalActivityStart()

            val intent = Intent(Intent.ACTION_DELETE, Uri.parse("package:com.google.android.documentsui"))
            // The listener is added before the activity starts so the result cannot arrive
            // unheard, and it is removed again if no activity handles the intent.
            activity.addOnActivityResultListener(this)
            try {
                activity.startActivityForResult(intent, 4152)
            } catch (e: ActivityNotFoundException) {
                activity.removeOnActivityResultListener(this)
            }
        }


        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // Results for other request codes are ignored, and the result code is not checked.
            if (requestCode == 4152)
                activity.removeOnActivityResultListener(this)
        }
    }
}
