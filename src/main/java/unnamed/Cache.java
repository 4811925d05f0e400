package unnamed;

import android.content.Context;
import android.net.Uri;

import com.alneren.ds.domain.model.rom.Rom;
import com.alneren.ds.ui.romlist.RomLibrary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The ROMs found in the chosen folders. While it runs, each set of folders it follows empties it and has them
 * scanned again (CoroutineTask 12, CacheTask 3).
 */
public final class Cache {
    public final AtomicBoolean running = new AtomicBoolean();
    /** The ROMs of the last scan. */
    public final Collection<Rom> queue = new ConcurrentLinkedQueue<>();
    public final CoroutineScope scope;
    private final Context context;
    /** The last scan's ROMs; null while they are out of date. */
    private final MutableStateFlow<List<Rom>> found = StateFlowKt.MutableStateFlow(null);

    public Cache(Context context, CoroutineScope scope) {
        this.context = context.getApplicationContext();
        this.scope = scope;
    }

    /** Runs, scanning each set of folders that comes. */
    public Job follow(Flow<Uri[]> folders) {
        running.set(true);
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

    /** Scans the chosen folders (blocking) and publishes the ROMs found. */
    void scan() {
        List<Rom> roms = RomLibrary.scan(context, RomLibrary.folders(context));
        queue.clear();
        queue.addAll(roms);
        found.setValue(new ArrayList<>(queue));
    }
}
