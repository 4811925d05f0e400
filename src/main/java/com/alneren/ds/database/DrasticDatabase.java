package com.alneren.ds.database;

import unnamed.BaseDatabase;
import unnamed.BookmarkDao;
import unnamed.CacheDao;
import unnamed.HistoryDao;
import unnamed.RecordDao;
import unnamed.SettingsDao;

/**
 * Declares one accessor for each DAO. A concrete subclass supplies the implementations.
 */
public abstract class DrasticDatabase extends BaseDatabase {
    public abstract RecordDao getRecordDao();
    public abstract BookmarkDao getBookmarkDao();
    public abstract SettingsDao getSettingsDao();
    public abstract HistoryDao getHistoryDao();
    public abstract CacheDao getCacheDao();
}
