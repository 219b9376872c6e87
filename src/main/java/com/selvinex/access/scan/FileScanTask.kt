/*
 * Runs scan requests one at a time on a single background thread. submit queues the work and
 * records its Future per request. runScan brackets each scan with ScanCoordinator and ScanTracker
 * calls, then blocks until the scanner callback reports the end. If that wait is interrupted, the
 * scan is cancelled instead.
 */
package com.selvinex.access.scan

import frames.NamedThreadFactory
import frames.ScanCoordinator
import frames.ScanRequest
import frames.ScanTracker
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object FileScanTask {

    /**
     * With a core size of 0 and an unbounded queue, one worker drains the queue, so requests run
     * strictly in submit order. The worker ends after 60 seconds idle, and a new one starts on the
     * next submit.
     */
    private val executor: ThreadPoolExecutor by lazy {
        val ex = ThreadPoolExecutor(
                0,
                1,
                60L, TimeUnit.SECONDS,
                LinkedBlockingQueue<Runnable>(),
                NamedThreadFactory("OBSERVE_SCAN_TASK"))
        ex.allowCoreThreadTimeOut(true)
        ex
    }

    /**
     * Keyed by request, so submitting an equal request replaces the stored Future of the earlier
     * one.
     */
    @JvmField
    val futures = HashMap<ScanRequest, Future<*>>()

    @JvmStatic
    fun removeFinished() {
        val it: MutableIterator<Map.Entry<ScanRequest, Future<*>>> = futures.entries.iterator()
        while (it.hasNext()) {
            if (it.next().value.isDone) {
                it.remove()
            }
        }
    }

    @JvmStatic
    fun submit(scanRequest: ScanRequest) {
        val future = executor.submit(Runnable { runScan(scanRequest) })
        futures.put(scanRequest, future)
        // Pruning after each put keeps the map from growing with done futures; the new entry stays
        // unless it already finished.
        removeFinished()
    }

    private fun runScan(scanRequest: ScanRequest) {
        var scanner: FileScanner? = null
        try {
            // released by the scanner callback once scanning has finished
            val cannelLatch = CountDownLatch(1)
            ScanCoordinator.getInstance().prepare()
            ScanTracker.getInstance().begin()
            ScanCoordinator.getInstance().onScanBegin()

            scanner = FileScanner(object : FileScanner.Callback {
                override fun onScanStarted() {

                }

                override fun onScanFinished() {
                    ScanTracker.getInstance().end()
                    ScanCoordinator.getInstance().onScanEnd()
                    scanRequest.onScanFinish()
                    cannelLatch.countDown()
                }
            })
            scanRequest.onScanStart()
            scanner.scan(scanRequest.getTarget())
            // Holds the executor thread until onScanFinished counts down, so the next queued
            // request cannot start before this scan's callback fires, even if scan returns
            // earlier.
            cannelLatch.await()
        } catch (e: InterruptedException) {
            scanner?.cancel()
            scanRequest.onScanCancel()
        }
    }
}
