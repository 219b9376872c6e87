/*
 * Abstract Room database that gives access to one DAO through getDao, with a static instance slot
 * and a static lock object for callers to share.
 */
package com.selvinex.fileprovider.impl.appfolder.cache;

import androidx.room.RoomDatabase;

import frames.AppLabelDao;
import frames.RecallOfferManager;

public abstract class AppLabelDatabase extends RoomDatabase {
    /**
     * Being volatile means a write by one thread is seen by the others.
     */
    public static volatile AppLabelDatabase instance = null;
    public static final RecallOfferManager lock = new RecallOfferManager(22);

    public abstract AppLabelDao getDao();
}
