/*
 * The DAO of AppLabelDatabase: the app_label_cache rows (frames.AppLabelCache) that
 * com.selvinex.fileprovider.impl.appfolder.cache.AppLabelCache reads in bulk or by package name,
 * and writes one at a time.
 */
package frames

interface AppLabelDao {
    suspend fun getAllEntities(): List<AppLabelCache>

    suspend fun getEntity(packageName: String): AppLabelCache?

    suspend fun insertOrUpdate(entity: AppLabelCache)
}
