/*
 * AppLabelDao over the app_label_cache table, in the form Room's processor would generate (it does
 * not run in this build): each call runs on Room's connection off the caller's thread.
 */
package frames

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

class AppLabelDao_Impl(private val db: RoomDatabase) : AppLabelDao {
    override suspend fun getAllEntities(): List<AppLabelCache> =
        performSuspending(db, true, false) { connection ->
            connection.prepare("SELECT * FROM app_label_cache").use { statement ->
                val rows = ArrayList<AppLabelCache>()
                while (statement.step()) rows.add(read(statement))
                rows
            }
        }

    override suspend fun getEntity(packageName: String): AppLabelCache? =
        performSuspending(db, true, false) { connection ->
            connection.prepare("SELECT * FROM app_label_cache WHERE packageName = ? LIMIT 1").use { statement ->
                statement.bindText(1, packageName)
                if (statement.step()) read(statement) else null
            }
        }

    override suspend fun insertOrUpdate(entity: AppLabelCache) {
        performSuspending(db, false, true) { connection ->
            connection.prepare("INSERT OR REPLACE INTO app_label_cache (packageName, label, timestamp) VALUES (?, ?, ?)").use { statement ->
                statement.bindText(1, entity.packageName)
                statement.bindText(2, entity.label)
                statement.bindLong(3, entity.timestamp)
                statement.step()
            }
        }
    }

    private fun read(statement: SQLiteStatement) =
        AppLabelCache(statement.getText(0), statement.getText(1), statement.getLong(2))
}
