/*
 * Registers a single MEGA account from an email and password dialog, on the condition that no
 * server with the mega scheme is already registered. The positive button calls onSubmit, then
 * submit, which checks the fields, shows a progress dialog and starts a background login. The
 * companion's login logs in with a path built from the credentials. It keeps or removes that
 * server entry depending on the result, then posts the progress dismissal and any error toast back
 * to the UI thread.
 */
package com.selvinex.filemanager.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.esuper.file.explorer.R

import frames.MegaClient
import frames.PathUtils
import frames.ProgressDialogs
import frames.ServerEntry
import frames.ServerRegistry
import frames.TaskRunner
import frames.Toasts

class NewMegaDialog(private val context: Context) {
    private val materialDialog: MaterialDialog
    private val contentView: View

    // True when a MEGA server is already registered.
    private fun hasMegaAccount(): Boolean {
        // loadServers fills this list, and any entry whose path has the mega scheme counts as an
        // existing account.
        val smbInfos = ArrayList<ServerEntry>()
        ServerRegistry.getInstance().loadServers(smbInfos)
        for (smbInfo in smbInfos) {
            if (TextUtils.equals("mega", PathUtils.getScheme(smbInfo.path))) {
                return true
            }
        }
        return false
    }

    private fun submit() {
        val email = (contentView.findViewById<View>(R.id.mega_email) as EditText)
            .getText().toString()
        val password = (contentView.findViewById<View>(R.id.mega_password) as EditText)
            .getText().toString()
        // Only empty fields are rejected, so whitespace-only input still goes on to a login
        // attempt.
        if (email.isNotEmpty() && password.isNotEmpty()) {
            // The progress dialog opened here is closed by login through hideProgress on the UI
            // thread, whatever the result.
            ProgressDialogs.show(context, R.string.add_server_title, R.string.add_server)
            startLogin(email, password)
            return
        }
        Toasts.showMessage(R.string.a3q)
    }

    private fun startLogin(email: String, password: String) {
        // The login runs off the UI thread; everything touching the UI afterwards is posted back
        // with TaskRunner.runOnUiThread.
        TaskRunner.runInBackground(Runnable { addAccount(email, password, this) })
    }

    fun show() {
        // When an account already exists, a short toast replaces the dialog, so a second MEGA
        // account cannot be added here.
        if (hasMegaAccount()) {
            Toast.makeText(
                context,
                context.getString(R.string.zg),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            materialDialog.show()
        }
    }

    companion object {
        fun addAccount(email: String, password: String, newMegaDialog: NewMegaDialog) {
            login(email, password, newMegaDialog)
        }

        fun hideProgress() {
            hideLoading()
        }

        fun onSubmit(newMegaDialog: NewMegaDialog) {
            newMegaDialog.submit()
        }

        private fun login(email: String, password: String, newMegaDialog: NewMegaDialog) {
            val sha1 = PathUtils.buildPath("mega", email, password, "/")
            var success = false
            try {
                // A thrown exception is printed and leaves success false, so it is handled exactly
                // like a rejected login.
                success = MegaClient.login(sha1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Keep the server entry only when the login worked.
            if (success) {
                ServerRegistry.getInstance().addServer(sha1, "mega")
            } else {
                ServerRegistry.getInstance().removeServer(sha1, false)
            }
            TaskRunner.runOnUiThread(Runnable { hideProgress() })
            if (!success) {
                // On failure the error toast is posted after hideProgress, and showLoginError
                // dismisses the progress dialog again.
                TaskRunner.runOnUiThread(Runnable { showLoginError(newMegaDialog) })
            }
        }

        private fun hideLoading() {
            ProgressDialogs.dismiss()
        }

        private fun showLoginError(newMegaDialog: NewMegaDialog) {
            Toasts.show(
                newMegaDialog.context,
                newMegaDialog.context.getText(R.string.a04),
                Toast.LENGTH_LONG
            )
            ProgressDialogs.dismiss()
        }
    }

    init {
        materialDialog = MaterialDialog(context, MaterialDialog.DEFAULT_BEHAVIOR)
        // The view is inflated with no parent and kept in a field so submit can read the two input
        // fields later.
        contentView = LayoutInflater.from(context).inflate(R.layout.mb, null)
        val materialDialog = materialDialog
        materialDialog.view.contentLayout.addCustomView(
            null,
            contentView,
            false,
            false,
            false
        )
        materialDialog.positiveButton(R.string.mz, null) { onSubmit(this) }
        materialDialog.negativeButton(R.string.mv, null, null)
    }
}
