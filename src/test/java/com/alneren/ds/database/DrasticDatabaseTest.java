package com.alneren.ds.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alneren.ds.AppComponent;
import com.alneren.ds.DrasticDSApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;

import unnamed.BookmarkEntity;
import unnamed.CacheEntity;
import unnamed.HistoryEntity;
import unnamed.SettingEntity;

/** The component's database is one file in the app's data: what one run writes, the next run reads. */
@RunWith(RobolectricTestRunner.class)
public class DrasticDatabaseTest {
    private final DrasticDSApplication app = (DrasticDSApplication) RuntimeEnvironment.getApplication();

    @Test
    public void dataOutlivesTheDatabaseConnection() throws Exception {
        DrasticDatabase first = ((AppComponent) app.generatedComponent()).database.get();
        Executors.newSingleThreadExecutor().submit(() -> {
            first.getSettingsDao().putSetting(new SettingEntity("console", "DSi"));
            first.getBookmarkDao().addBookmark(new BookmarkEntity("content://roms/a.nds", 1L));
            first.getHistoryDao().addPlay(new HistoryEntity(0, "content://roms/a.nds", 2L));
            first.getCacheDao().put(new CacheEntity("cover:a", new byte[] {7}, 3L));
        }).get();
        first.close();
        assertTrue(app.getDatabasePath("drastic.db").exists());

        DrasticDatabase second = androidx.room.Room.databaseBuilder(app, DrasticDatabase.class, "drastic.db").build();
        Executors.newSingleThreadExecutor().submit(() -> {
            assertEquals("DSi", second.getSettingsDao().getSetting("console"));
            assertEquals("content://roms/a.nds", second.getBookmarkDao().getBookmarks().get(0).romUri);
            assertEquals(2L, second.getHistoryDao().getRecentPlays(10).get(0).playedAt);
            assertArrayEquals(new byte[] {7}, second.getCacheDao().get("cover:a").data);
            return null;
        }).get();
        second.close();
    }
}
