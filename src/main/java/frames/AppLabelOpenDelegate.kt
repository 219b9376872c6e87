/*
 * Opens AppLabelDatabase: creates its one table, app_label_cache (a label and the time it was
 * stored, keyed by package name), as Room's generated opener would.
 */
package frames

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.selvinex.fileprovider.impl.appfolder.cache.AppLabelDatabase

class AppLabelOpenDelegate(private val database: AppLabelDatabase) :
    RoomOpenDelegate(1, "app_label_cache-1", "app_label_cache-1") {
    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `app_label_cache` (`packageName` TEXT NOT NULL, " +
            "`label` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`packageName`))")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `app_label_cache`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {}
    override fun onPostMigrate(connection: SQLiteConnection) {}
    override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
}
