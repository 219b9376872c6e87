/*
 * Looks up application labels by package name, first in a concurrent in-memory map and then
 * through the database DAO, copying database hits into the map. getLabel calls preloadLabels
 * before every lookup, so the first lookup fills the map in one bulk read. putLabel writes to both
 * the map and the database. getLabelBlocking and putLabel block the calling thread. getInstance
 * hands out one shared cache.
 */
package com.selvinex.fileprovider.impl.appfolder.cache

import android.content.Context
import frames.AppLabelCache as AppLabelEntity
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Cache for application labels, kept in memory and persisted in a database.
 *
 * @param context Application context
 */
class AppLabelCache(context: Context) {
    /**
     * Lazy, so the database is opened only when the DAO is first used.
     */
    private val database by lazy { AppLabelDatabase.getDatabase(context) }
    private val dao by lazy { database.dao }
    private val labelMap = ConcurrentHashMap<String, String>()
    private var initialized = false

    /**
     * Preloads all cached labels from database into memory
     */
    suspend fun preloadLabels() {
        // Any entry counts as loaded, including one added by putLabel. The bulk read is then
        // skipped, and other labels come from per-key reads in getLabel.
        if (labelMap.isNotEmpty() || initialized) return

        val allLabels = withContext(Dispatchers.IO) {
            dao.getAllEntities()
        }
        allLabels.forEach { entity ->
            labelMap[entity.packageName] = entity.label
        }
        // Set even when the database returned no rows, so an empty table is not queried again.
        initialized = true
    }

    /**
     * Gets label for the specified package synchronously
     * 
     * @param packageName Package name
     * @return Application label or null if not cached
     */
    fun getLabelBlocking( packageName: String): String? {
        // Blocks the caller until getLabel finishes, including its IO-dispatched database reads.
        return runBlocking(EmptyCoroutineContext) {
            getLabel(packageName)
        }
    }

    /**
     * Gets label for the specified package
     * 
     * @param packageName Package name
     * @return Application label or null if not cached
     */
    suspend fun getLabel( packageName: String): String? {
        // First check memory cache
        preloadLabels()
        labelMap[packageName]?.let {
            return it
        }

        // Then check database
        val entity = withContext(Dispatchers.IO) {
            dao.getEntity(packageName)
        }
        // Only hits are cached, so a missing package queries the database again on every call.
        return entity?.label?.also {
            // Add to memory cache
            labelMap[packageName] = it
        }
    }

    /**
     * Caches label for the specified package
     * 
     * @param packageName Package name
     * @param label Application label
     */
    fun putLabel( packageName: String,  label: String) {
        // Add to memory cache
        labelMap[packageName] = label

        // Add to database
        runBlocking {
            // The memory entry is already visible while this blocks the caller until the database
            // write returns.
            dao.insertOrUpdate(AppLabelEntity(packageName, label))
        }
    }

    companion object {
        @Volatile
        @JvmField
        var instance: AppLabelCache? = null

        /**
         * Gets an instance of the cache
         * 
         * @param context Application context
         * @return Instance of AppLabelCache
         */
        fun getInstance( context: Context): AppLabelCache {
            // Double-checked locking on the volatile field builds at most one cache, which keeps
            // the application context rather than the caller's context.
            return instance ?: synchronized(this) {
                instance ?: AppLabelCache(context.applicationContext).also { instance = it }
            }
        }
    }
}
