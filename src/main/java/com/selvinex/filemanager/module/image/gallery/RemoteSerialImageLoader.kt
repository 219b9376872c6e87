/*
 * Shares one CacheEntry per remote path, so concurrent callers caching the same image wait on a
 * single download instead of each starting one. Entries live in loadJobs keyed by path. Each
 * caller registers a CompletableDeferred on the entry and is completed with its result, or gets
 * the result at once if the entry is already done.
 */
package com.selvinex.filemanager.module.image.gallery

import frames.CacheEntry
import frames.FileManager
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking

object RemoteSerialImageLoader {

    @JvmField val loadJobs = ConcurrentHashMap<String, CacheEntry>()
    @JvmField var executor: ExecutorService = Executors.newFixedThreadPool(1) { runnable -> Thread(runnable) }

    /**
     * 对单张图片做一次缓存请求。
     */
    @Suppress("unused")
    suspend fun cacheImageToLocal(cacheFile: File, path: String, service: FileManager): File? {
        // Lookup and insert run under one lock, so two callers for the same path cannot create
        // separate entries.
        val job = synchronized(loadJobs) {
            var entry = loadJobs[path]
            if (entry == null) {
                entry = CacheEntry(path, service, cacheFile)
                loadJobs[path] = entry
            }
            entry
        }
        val deferred = CompletableDeferred<File?>()
        synchronized(job) {
            if (job.isDone) {
                deferred.complete(job.result)
            } else {
                job.waiters.add(deferred)
                // The first waiter starts the download; later ones only wait for it
                if (job.waiters.size == 1) job.start()
            }
        }
        // Any exception from the awaited result becomes null, so callers see a failed download the
        // same way as a missing file.
        return try {
            deferred.await()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 阻塞版缓存入口。
     */
    @Suppress("unused")
    fun cacheImageToLocalBlocking(cacheFile: File, path: String, service: FileManager): File? {
        // Blocks the calling thread until the shared download for this path completes.
        return runBlocking { cacheImageToLocal(cacheFile, path, service) }
    }

}
