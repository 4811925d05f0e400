/*
 * Room database over seven entity tables, exposing five DAOs; Room generates the concrete
 * implementation of these abstract getters.
 */
package com.alneren.ds.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import unnamed.BookmarkEntity;
import unnamed.CacheEntity;
import unnamed.CheatEntity;
import unnamed.CheatFolderEntity;
import unnamed.HistoryEntity;
import unnamed.RecordEntity;
import unnamed.SettingEntity;
import unnamed.BookmarkDao;
import unnamed.CacheDao;
import unnamed.HistoryDao;
import unnamed.RecordDao;
import unnamed.SettingsDao;

/**
 * Any change to these entities needs the version raised above 1, because Room checks the stored
 * schema on open; no schema file is exported.
 */
@Database(entities = {RecordEntity.class, CheatFolderEntity.class, CheatEntity.class, BookmarkEntity.class,
        SettingEntity.class, HistoryEntity.class, CacheEntity.class}, version = 1, exportSchema = false)
public abstract class DrasticDatabase extends RoomDatabase {
    public abstract RecordDao getRecordDao();
    public abstract BookmarkDao getBookmarkDao();
    public abstract SettingsDao getSettingsDao();
    public abstract HistoryDao getHistoryDao();
    public abstract CacheDao getCacheDao();
}
