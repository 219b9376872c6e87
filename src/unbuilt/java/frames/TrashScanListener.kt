/*
 * Runs a size scan in the background and hands the result to a waiting thread. Kind 0 runs the app
 * cache scan with scanSize(true, false), and any other kind runs the trash scan with
 * scanSize(false, false). The size is written to result, the scan time and size are saved to
 * preferences under per-kind keys, and then one thread waiting on lock is woken.
 */
package frames

import com.selvinex.filemanager.App
import com.github.lorvono.trash.TrashType
import kotlin.jvm.internal.Ref.LongRef

class TrashScanListener(val owner: ScanTaskBase, val result: LongRef, val lock: Any, val kind: Int) :
    ScanListener {

    override fun onScanStarted(flag: Boolean) {

    }

    override fun onScanReset() {

    }

    override fun onScanFinished(flag: Boolean) {

    }

    override fun onScanStopped(flag: Boolean) {

    }

    override fun onTypeScanFinished(flag: Boolean, type: TrashType?, amount: Long) {
    }

    override fun onScanProgress(i: Int, errorCode: Long, msg: String?, flag: Boolean) {

    }

    override fun onTypeScanStarted(type: TrashType?) {

    }


    override fun runScan() {
        when (kind) {
            0 -> {
                //app
                result.element =
                    CleanerManager.getInstance((owner as BackgroundScanTask).context).core.trashModule.scanSize(
                        true,
                        false
                    )
                // The timestamp is taken after scanSize returns, so it marks when the scan
                // finished.
                val l = System.currentTimeMillis()
                ClockSync.preferences(App.instance).edit().putLong("back_app_cache_scan_time_deep", l)
                    .apply()
                ClockSync.preferences(App.instance).edit()
                    .putLong("back_app_cache_scan_size_deep", result.element).apply()
                // notify must run while holding the lock's monitor, or it throws
                // IllegalMonitorStateException. result is already set by this point, so the woken
                // thread reads the finished size.
                synchronized(lock) {
                    (lock as Object).notify()
                }
            }
            else -> {
                //trash
                result.element =
                    CleanerManager.getInstance((owner as BackgroundScanTask).context).core.trashModule.scanSize(
                        false,
                        false
                    )
                val k = System.currentTimeMillis()
                ClockSync.preferences(App.instance).edit().putLong("back_trash_scan_t_quick", k)
                    .apply()
                ClockSync.preferences(App.instance).edit().putLong("back_trash_scan_size_quick", result.element).apply()
                synchronized(lock) { (lock as java.lang.Object).notify() }
            }
        }
    }

}
