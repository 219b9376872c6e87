/*
 * Room implementation of AppLabelDatabase, built around the single table "app_label_cache". Room
 * calls these overrides to learn the schema's parts: no auto-migrations, an invalidation tracker
 * over that one table, an open delegate, and the DAO's empty type-converter list.
 */
package com.selvinex.fileprovider.impl.appfolder.cache;

import frames.AppLabelDao;
import frames.AppLabelOpenDelegate;
import frames.CallbackOwner;
import kotlin.Lazy;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;

public final class AppLabelDatabase_Impl extends AppLabelDatabase {
    /**
     * Built on first use, so every getDao call returns the same DAO held here.
     */
    public final Lazy daoLazy = kotlin.LazyKt.lazy(new CallbackOwner(this, 2));

    @Override
    public final AppLabelDao getDao() {
        return (AppLabelDao) this.daoLazy.getValue();
    }

    @Override
    public final void clearAllTables() {
        // Clears only "app_label_cache", the one table this database owns.
        performClear(false, "app_label_cache");
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        // Always empty, so Room runs no automatic migrations for this schema.
        return new ArrayList();
    }

    @Override
    public final androidx.room.InvalidationTracker createInvalidationTracker() {
        // Tracks changes to the "app_label_cache" table only; both maps start empty.
        return new androidx.room.InvalidationTracker(this, new LinkedHashMap(),
                new LinkedHashMap(), "app_label_cache");
    }

    @Override
    public final androidx.room.RoomOpenDelegateMarker createOpenDelegate() {
        return new AppLabelOpenDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final Map getRequiredTypeConverterClasses() {
        Map map = new LinkedHashMap();
        // The DAO is listed with an empty list, meaning it needs no type converters.
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppLabelDao.class), EmptyList.INSTANCE);
        return map;
    }
}
