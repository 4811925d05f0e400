/*
 * View model that runs all its work in viewModelScope, so every task stops when the model is
 * cleared. Each public method launches a CoroutineTask whose kind selects the job, and the results
 * land in three SyncLog fields that observers read.
 */
package unnamed;

import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.alneren.ds.domain.model.ConsoleType;
import com.alneren.ds.domain.model.RendererConfiguration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The emulator screen's view model. It follows the video settings into the renderer's scale settings
 * (CoroutineTask 11); it opens a ROM given by Uri or by string (CoroutineTask 8 and 9, loading first) and takes the
 * console type (CoroutineTask 10).
 */
public final class Presenter extends ViewModel {
    public final CoroutineScope scope = ViewModelKt.getViewModelScope(this);
    /** The renderer's settings; null until the video settings are read. */
    public final SyncLog<ScaleSettings> renderState = new SyncLog<>(null);
    /** Loading while a ROM is opened, then the ROM's Uri. */
    public final SyncLog<Object> state = new SyncLog<>(null);
    /**
     * Starts as DS until the task from setConsoleType replaces it.
     */
    public final SyncLog<ConsoleType> consoleType = new SyncLog<>(ConsoleType.DS);
    /**
     * Job of the settings collection; once it is set, followVideoSettings does nothing on later
     * calls.
     */
    private Job videoSettings;

    public static void setState(Presenter presenter, Object state) {
        presenter.state.updateState(null, state);
    }

    /** Opens the ROM at {@code uri}: loading, then the Uri (CoroutineTask 8). */
    public void openRom(Uri uri) {
        // Launched with the default start and no extra context, so it runs on viewModelScope's
        // dispatcher.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this, uri, null, 8));
    }

    /** Opens the ROM at {@code uri}: loading, then its Uri (CoroutineTask 9). */
    public void openRom(String uri) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this, uri, null, 9));
    }

    /** Takes the console type of the settings (CoroutineTask 10). */
    public void setConsoleType(ConsoleType type) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this, type, null, 10));
    }

    /** The renderer follows each video configuration (the first flow given; later ones are ignored). */
    public void followVideoSettings(Flow<RendererConfiguration> configurations) {
        if (videoSettings == null) {
            // onEach runs task 11 for each configuration, and launchIn starts the collection in
            // scope at once; the Job it returns is stored as the guard.
            videoSettings = FlowKt.launchIn(FlowKt.onEach(configurations, new CoroutineTask(this, null, 11)), scope);
        }
    }
}
