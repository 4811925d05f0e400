/*
 * Runs CheatImportWorker through WorkManager's test builder with the app's worker factory, passing
 * it a TestDocumentsProvider URI for a file the test has written into the cache directory. The
 * cheats are then read back through the app's Room DAO, and every progress update is collected
 * into a list. The provider must be registered before each test so the worker can resolve that
 * URI; the DAO is queried off the main thread. Each import is judged by comparing its Result with
 * success or failure.
 */
package com.alneren.ds.common.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.alneren.ds.AppComponent;
import com.alneren.ds.DrasticDSApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import unnamed.CheatFolderWithCheats;
import unnamed.RecordDao;

/** Importing a cheat file: the cheats of each game land under that game; a file that is not a cheat list fails. */
@RunWith(RobolectricTestRunner.class)
public class CheatImportWorkerTest {
    /**
     * Two games: the first has a folder plus one cheat outside any folder, and a game id made of
     * two space-separated tokens; the second has only a folder. The first cheat's codes span a
     * line break, which tests whitespace handling.
     */
    private static final String TWO_GAMES = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<codelist>\n"
            + "  <game><name>First Game</name><gameid>AAAE 0F1E2D3C</gameid>\n"
            + "    <folder><name>Money</name>\n"
            + "      <cheat><name>Max money</name><note>Hold L</note><codes>02000000 0000270F\n 02000004 00000001</codes></cheat>\n"
            + "    </folder>\n"
            + "    <cheat><name>Moon jump</name><codes>12000000 00000001</codes></cheat>\n"
            + "  </game>\n"
            + "  <game><name>Second Game</name><gameid>BBBE</gameid>\n"
            + "    <folder><name>Lives</name><cheat><name>99 lives</name><codes>22000010 00000063</codes></cheat></folder>\n"
            + "  </game>\n"
            + "</codelist>\n";

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppComponent component = (AppComponent) ((DrasticDSApplication) app).generatedComponent();
    /**
     * The same database the worker writes to through the component, so what the worker stored can
     * be read back here.
     */
    private final RecordDao dao = component.database.get().getRecordDao();
    /**
     * One Data entry per progress update, in the order they were sent.
     */
    private final List<Data> progress = new ArrayList<>();

    @Before
    public void registerProvider() {
        // Without this registration the URIs from uriOf would point at no provider and every
        // import would fail.
        Robolectric.setupContentProvider(TestDocumentsProvider.class, TestDocumentsProvider.AUTHORITY);
    }

    private ListenableWorker.Result importFile(String name, String content) throws Exception {
        // Writes the content as UTF-8 bytes, then imports the provider's URI for the same name.
        Files.write(new File(app.getCacheDir(), name).toPath(), content.getBytes(StandardCharsets.UTF_8));
        return importPicked(name);
    }

    private ListenableWorker.Result importPicked(String name) throws Exception {
        // Building the worker with the component's worker factory means it gets the same
        // dependencies the app gives it.
        ListenableWorker worker = TestListenableWorkerBuilder.from(app, CheatImportWorker.class)
                .setWorkerFactory(component.workerFactory)
                .setInputData(new Data.Builder().putString("uri", TestDocumentsProvider.uriOf(name).toString()).build())
                .setProgressUpdater((context, id, data) -> {
                    progress.add(data);
                    ResolvableFuture<Void> done = ResolvableFuture.create();
                    done.set(null);
                    return done;
                })
                .build();
        // Blocks until the work's future completes and returns the worker's Result.
        return worker.startWork().get();
    }

    /** Room refuses the main thread, as the app's screens do. */
    private List<CheatFolderWithCheats> cheatsOf(String gameCode) throws Exception {
        // A fresh single-thread executor runs the query, and get waits for the list.
        return Executors.newSingleThreadExecutor().submit(() -> dao.getGameCheats(gameCode)).get();
    }

    @Test
    public void cheatsLandForEachGame() throws Exception {
        assertEquals(ListenableWorker.Result.success(), importFile("cheats.xml", TWO_GAMES));

        // Queried by "AAAE" although the file says "AAAE 0F1E2D3C", so only the id's first token
        // is used as the game code.
        List<CheatFolderWithCheats> first = cheatsOf("AAAE");
        // Two entries: the Money folder first, then a folder named after the game holding the
        // cheat that sat outside any folder.
        assertEquals(2, first.size());
        assertEquals("Money", first.get(0).cheatFolder.name);
        assertEquals("Max money", first.get(0).cheats.get(0).name);
        assertEquals("Hold L", first.get(0).cheats.get(0).description);
        // The line break and indentation inside codes end up as single spaces between the code
        // words.
        assertEquals("02000000 0000270F 02000004 00000001", first.get(0).cheats.get(0).code);
        assertEquals("First Game", first.get(1).cheatFolder.name);
        assertEquals("Moon jump", first.get(1).cheats.get(0).name);

        List<CheatFolderWithCheats> second = cheatsOf("BBBE");
        assertEquals(1, second.size());
        assertEquals("99 lives", second.get(0).cheats.get(0).name);

        // One update per game names that game; the last one's relative progress is 1 because 2 of
        // 2 games are done.
        assertEquals(2, progress.size());
        assertEquals("First Game", progress.get(0).getString("progress_item"));
        assertEquals("Second Game", progress.get(1).getString("progress_item"));
        assertEquals(1f, progress.get(1).getFloat("progress_relative", 0f), 0f);
    }

    @Test
    public void reimportReplacesAGamesCheats() throws Exception {
        importFile("cheats.xml", TWO_GAMES);
        importFile("cheats.xml", TWO_GAMES);
        // Importing the same file twice still gives 2 entries, not 4, so a new import replaces the
        // game's earlier cheats.
        assertEquals(2, cheatsOf("AAAE").size());
    }

    @Test
    public void brokenOrForeignFilesFail() throws Exception {
        // In turn: truncated XML, XML with another root element, correct cheat XML under a .txt
        // name, and a name with no file behind it.
        assertEquals(ListenableWorker.Result.failure(), importFile("broken.xml", "<codelist><game><name>Half"));
        assertEquals(ListenableWorker.Result.failure(), importFile("other.xml", "<rss><channel/></rss>"));
        assertEquals(ListenableWorker.Result.failure(), importFile("cheats.txt", TWO_GAMES));
        assertEquals(ListenableWorker.Result.failure(), importPicked("missing.xml"));
        // None of the failed imports left cheats behind for the first game.
        assertTrue(cheatsOf("AAAE").isEmpty());
    }
}
