/*
 * Tests the app's Room database: data survives closing the connection and reopening the same file,
 * and ROM records report their last play from the play history. Every query runs on a separate
 * single-thread executor, because Room refuses database work on the main thread by default.
 * Waiting on the future with get() rethrows any assertion failure from that thread. The second
 * test reads the ROM flow's first emission through runBlocking, and checks it before and after a
 * scan replaces the ROM list.
 */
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

import android.net.Uri;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.BookmarkEntity;
import unnamed.CacheEntity;
import unnamed.HistoryEntity;
import unnamed.RecordDao;
import unnamed.RecordEntity;
import unnamed.SettingEntity;

/** The component's database is one file in the app's data: what one run writes, the next run reads. */
@RunWith(RobolectricTestRunner.class)
public class DrasticDatabaseTest {
    private final DrasticDSApplication app = (DrasticDSApplication) RuntimeEnvironment.getApplication();

    @Test
    public void dataOutlivesTheDatabaseConnection() throws Exception {
        DrasticDatabase first = ((AppComponent) app.generatedComponent()).database.get();
        // get() blocks until every write is done, so the connection is closed only after all four
        // writes.
        Executors.newSingleThreadExecutor().submit(() -> {
            first.getSettingsDao().putSetting(new SettingEntity("console", "DSi"));
            first.getBookmarkDao().addBookmark(new BookmarkEntity("content://roms/a.nds", 1L));
            first.getHistoryDao().addPlay(new HistoryEntity(0, "content://roms/a.nds", 2L));
            first.getCacheDao().put(new CacheEntity("cover:a", new byte[] {7}, 3L));
        }).get();
        first.close();
        // Closing the connection must leave the data in drastic.db under the app's database
        // directory.
        assertTrue(app.getDatabasePath("drastic.db").exists());

        // A second, independent Room instance on the same file name reads only what the first one
        // wrote to disk.
        DrasticDatabase second = androidx.room.Room.databaseBuilder(app, DrasticDatabase.class, "drastic.db").build();
        Executors.newSingleThreadExecutor().submit(() -> {
            assertEquals("DSi", second.getSettingsDao().getSetting("console"));
            assertEquals("content://roms/a.nds", second.getBookmarkDao().getBookmarks().get(0).romUri);
            assertEquals(2L, second.getHistoryDao().getRecentPlays(10).get(0).playedAt);
            assertArrayEquals(new byte[] {7}, second.getCacheDao().get("cover:a").data);
            // Returning null makes the lambda a Callable, so an assertion error inside it reaches
            // get() and fails the test.
            return null;
        }).get();
        second.close();
    }

    @Test
    public void romRecordsTakeTheirLastPlayFromTheHistoryAndAScanReplacesThem() throws Exception {
        DrasticDatabase database = ((AppComponent) app.generatedComponent()).database.get();
        RecordDao roms = database.getRecordDao();
        // Two ROMs are stored; only a.nds is given plays, inserted out of time order as 5, 9 and
        // 7.
        Executors.newSingleThreadExecutor().submit(() -> {
            roms.replaceRoms(Arrays.asList(record("content://roms/a.nds"), record("content://roms/b.nds")));
            database.getHistoryDao().addPlay(new HistoryEntity(0, "content://roms/a.nds", 5L));
            database.getHistoryDao().addPlay(new HistoryEntity(0, "content://roms/a.nds", 9L));
            database.getHistoryDao().addPlay(new HistoryEntity(0, "content://roms/a.nds", 7L));
        }).get();
        List<RecordEntity> records = observed(roms);
        // lastPlayed is the largest playedAt, 9, not the most recently inserted play, 7.
        assertEquals(9L, records.get(0).lastPlayed);
        // b.nds has no history, so it reports 0.
        assertEquals(0L, records.get(1).lastPlayed);

        // A scan that finds only b.nds has to remove a.nds, not just add to the list.
        Executors.newSingleThreadExecutor().submit(() -> roms.replaceRoms(Arrays.asList(record("content://roms/b.nds")))).get();
        records = observed(roms);
        assertEquals(1, records.size());
        assertEquals("content://roms/b.nds", records.get(0).uri);
    }

    private static RecordEntity record(String uri) {
        String fileName = Uri.parse(uri).getLastPathSegment();
        return new RecordEntity(uri, fileName, fileName, null, null, false, 0L);
    }

    @SuppressWarnings("unchecked")
    private static List<RecordEntity> observed(RecordDao roms) throws InterruptedException {
        // Called from Java, the suspend lambda receives its continuation directly. FlowKt.first
        // collects only the flow's first emission, which is the current list of ROMs.
        return (List<RecordEntity>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(roms.observeRoms(), continuation));
    }
}
