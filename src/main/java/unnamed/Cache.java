/*
 * Scans the chosen ROM folders, stores what it finds as database records, and exposes those
 * records as a flow of ROM lists. follow starts two coroutines in the shared scope: one copies the
 * record table into found, and the other reacts to each folder set emitted. refresh sets found to
 * null, and getRoms filters nulls out, so collectors see nothing until the next non-null list
 * arrives.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.alneren.ds.AppComponent;
import com.alneren.ds.DrasticDSApplication;
import com.alneren.ds.domain.model.rom.Rom;
import com.alneren.ds.ui.romlist.RomLibrary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The ROMs found in the chosen folders, kept as the database's ROM records. While it runs, it follows those records
 * (CacheTask 4), and each set of folders it follows empties it and has them scanned again (CoroutineTask 12,
 * CacheTask 3).
 */
public final class Cache {
    public final AtomicBoolean running = new AtomicBoolean();
    /** The ROMs of the last scan. */
    public final Collection<Rom> queue = new ConcurrentLinkedQueue<>();
    public final CoroutineScope scope;
    private final Context context;
    final RecordDao dao;
    /** The ROM records; null while they are out of date. */
    final MutableStateFlow<List<Rom>> found = StateFlowKt.MutableStateFlow(null);

    public Cache(Context context, CoroutineScope scope) {
        // Keeping the application context means the cache holds no activity. That context must be
        // the app's own application class for the component cast that follows.
        this.context = context.getApplicationContext();
        this.scope = scope;
        AppComponent component = (AppComponent) ((DrasticDSApplication) this.context).generatedComponent();
        dao = component.database.get().getRecordDao();
    }

    /** Runs, following the ROM records and scanning each set of folders that comes. */
    public Job follow(Flow<Uri[]> folders) {
        running.set(true);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheTask(this, null, 4));
        // The returned job covers only the coroutine that follows folders. The coroutine that
        // follows records was launched separately and is not cancelled with it.
        return FlowKt.launchIn(FlowKt.onEach(folders, new CoroutineTask(this, null, 12)), scope);
    }

    public void stop() {
        running.set(false);
    }

    /** Marks the ROMs found as out of date until the next scan. */
    public void refresh() {
        found.setValue(null);
    }

    /** The ROMs of each scan. */
    public Flow<List<Rom>> getRoms() {
        return FlowKt.filterNotNull(found);
    }

    /** Scans the chosen folders (blocking) and keeps the ROMs found as the ROM records. */
    void scan() {
        List<Rom> roms = RomLibrary.scan(context, RomLibrary.folders(context));
        queue.clear();
        queue.addAll(roms);
        List<RecordEntity> records = new ArrayList<>();
        for (Rom rom : queue) {
            records.add(new RecordEntity(rom.uri, rom.name, rom.fileName, rom.metadata.title, rom.metadata.gameCode,
                    rom.isDsiWare, rom.lastPlayed));
        }
        // One record is built per ROM in the freshly filled queue, and the whole list goes to
        // replaceRoms in a single call.
        dao.replaceRoms(records);
    }
}
