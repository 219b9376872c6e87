/*
 * The reader's Room database and its shared instance appDb. Room's annotation processor does not
 * run in this build, so the class creates its tables itself, as Room's generated opener would.
 */
package com.github.solvolix.data

import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.github.solvolix.data.dao.BookDao
import com.github.solvolix.data.dao.BookDao_Impl
import com.github.solvolix.data.dao.ReplaceRuleDao
import com.github.solvolix.data.dao.ReplaceRuleDao_Impl
import com.selvinex.filemanager.App

val appDb: AppDatabase by lazy {
    Room.databaseBuilder(App.appContext, AppDatabase.DATABASE_NAME) { AppDatabase() }
        .allowMainThreadQueries().build()
}

class AppDatabase : RoomDatabase() {
    val replaceRuleDao: ReplaceRuleDao by lazy { ReplaceRuleDao_Impl(this) }
    val bookDao: BookDao by lazy { BookDao_Impl(this) }

    override fun createOpenDelegate(): RoomOpenDelegateMarker =
        object : RoomOpenDelegate(VERSION, IDENTITY, IDENTITY) {
            override fun createAllTables(connection: SQLiteConnection) {
                TABLES.forEach { connection.execSQL(it) }
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `replace_rules`")
                connection.execSQL("DROP TABLE IF EXISTS `books`")
            }

            override fun onCreate(connection: SQLiteConnection) {}
            override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {}
            override fun onPostMigrate(connection: SQLiteConnection) {}
            override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
        }

    override fun createInvalidationTracker() = InvalidationTracker(this, "replace_rules", "books")

    override fun clearAllTables() = performClear(false, "replace_rules", "books")

    companion object {
        const val DATABASE_NAME = "reader.db"
        private const val VERSION = 1
        private const val IDENTITY = "reader-1"
        private val TABLES = listOf(
            "CREATE TABLE IF NOT EXISTS `replace_rules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`name` TEXT, `group` TEXT, `pattern` TEXT, `replacement` TEXT, `scope` TEXT, " +
                "`scopeTitle` INTEGER NOT NULL, `scopeContent` INTEGER NOT NULL, `excludeScope` TEXT, " +
                "`isEnabled` INTEGER NOT NULL, `isRegex` INTEGER NOT NULL, " +
                "`timeoutMillisecond` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `books` (`bookUrl` TEXT PRIMARY KEY NOT NULL, `name` TEXT NOT NULL, " +
                "`author` TEXT NOT NULL, `type` INTEGER NOT NULL, `durChapterIndex` INTEGER NOT NULL, " +
                "`syncTime` INTEGER NOT NULL, `pageAnim` INTEGER)",
        )
    }
}
