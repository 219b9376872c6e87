/*
 * Starts the shared FileMonitorTask at most once per process, and only after the app has the
 * permission PermissionUtils checks.
 */
package com.selvinex.access.monitor

import com.selvinex.filemanager.App
import com.selvinex.filemanager.base.perm.PermissionUtils
import frames.FileMonitorTask

object FileMonitor {
    @Volatile
    private var started: Boolean = false

    private val fileMonitorTask: FileMonitorTask by lazy { FileMonitorTask() }

    @JvmStatic
    fun start() {
        if (!PermissionUtils.hasPermission(App.getInstance())) return

        // Checking and setting the flag under the lock stops two concurrent callers from both
        // starting the task.
        synchronized(this) {
            if (!started) {
                started = true
                fileMonitorTask.start()
            }
        }
    }
}
