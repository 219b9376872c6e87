/*
 * Abstract Room database that gives access to one DAO through getDao, with a static instance slot
 * and a static lock object for callers to share.
 */
package com.selvinex.fileprovider.impl.appfolder.cache;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

import frames.AppLabelDao;

public abstract class AppLabelDatabase extends RoomDatabase {
    /**
     * Being volatile means a write by one thread is seen by the others.
     */
    public static volatile AppLabelDatabase instance = null;
    public static final Object lock = new Object();

    public abstract AppLabelDao getDao();

    public static AppLabelDatabase getDatabase(Context context) {
        AppLabelDatabase database = instance;
        if (database == null) {
            synchronized (lock) {
                database = instance;
                if (database == null) {
                    database = Room.databaseBuilder(context.getApplicationContext(), AppLabelDatabase.class,
                            "app_label_cache.db").build();
                    instance = database;
                }
            }
        }
        return database;
    }

    /** Lets the open delegate set up Room's change tracking once the database is open. */
    public void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
