/*
 * Runs one of 28 short suspend blocks, chosen by caseIndex, on the owner and argument it was built
 * with. The blocks forward requests to handlers, push list and settings updates into state
 * holders, list cameras and apply capture settings, run work under a per-key lock, prune queued
 * batches, bridge blocking calls, and show or remove banner ads in two activities. A launcher
 * calls invoke, which calls create to build a copy bound to the new continuation and then runs
 * invokeSuspend once on that copy. invokeSuspend switches on caseIndex again and casts owner and
 * argument to the types create gave them, so a case number must mean the same block in all three
 * methods. No block here returns COROUTINE_SUSPENDED; each runs to its end in one call, and any
 * Throwable it raises is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import com.alneren.ds.ads.AdManager;
import com.alneren.ds.ads.ConsentManager;
import com.alneren.ds.domain.model.ConsoleType;
import com.alneren.ds.domain.model.RendererConfiguration;
import com.alneren.ds.ui.romlist.RomListActivity;
import com.alneren.ds.ui.settings.SettingsActivity;
import com.alneren.ds.ui.settings.fragments.MainPreferencesFragment;
import com.alneren.ds.ui.settings.preferences.SupportAdFreePreference;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.ViewModelKt;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * One class carries 28 separate suspend blocks. What owner and argument hold depends on caseIndex,
 * and the 2 passed to super is the arity of invoke.
 * Event is the coroutine scope that the blocks launched with a scope receiver get.
 */
public final class CoroutineTask<Event extends CoroutineScope> extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the block. create, invoke and invokeSuspend each switch on it, and any value outside
     * 0 to 26 falls into the default branch, which is block 27.
     */
    public final int caseIndex;

    /**
     * Not final, because create fills it after construction for the cases that take it from
     * invoke's first argument (a scope, a list, an array, a pair or a configuration). The other
     * cases give it to the constructor.
     */
    public Object owner;

    /**
     * The second captured value. Its runtime type must match the cast that create and
     * invokeSuspend apply for the same caseIndex, or a ClassCastException is thrown when the block
     * is copied or run.
     */
    public final Object argument;

    /**
     * Has the same effect as the owner-first constructor below. Only the parameter order differs,
     * and create uses this form only for cases 25 and 26.
     */
    public CoroutineTask(Continuation continuation, Object owner, Object argument, int i) {
        super(2, continuation);
        caseIndex = i;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Leaves owner null. The cases that use this constructor rely on create to assign owner from
     * invoke's argument before invokeSuspend reads it.
     */
    public CoroutineTask(Object argument, Continuation continuation, int i) {
        super(2, continuation);
        caseIndex = i;
        this.argument = argument;
    }

    /**
     * Passes arity 2 with the completion continuation to SuspendLambda, so the instance can be
     * invoked as a two-argument function whose second argument is the continuation.
     */
    public CoroutineTask(Object owner, Object argument, Continuation continuation, int i) {
        super(2, continuation);
        caseIndex = i;
        this.owner = owner;
        this.argument = argument;
    }

    /** The order invoke calls create in. */
    private Continuation create(Continuation continuation, Object obj) {
        // Only swaps the argument order so that invoke can pass the continuation first. The public
        // create does all the work.
        return create(obj, continuation);
    }

    /**
     * Builds a fresh instance for one run, so a template's fields are never shared between
     * launches. Cases that capture both values copy owner and argument across. The others copy
     * only argument and store obj, invoke's first argument, as owner. Case 5, for example, stores
     * the launching scope, which invokeSuspend then uses to start a job.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object obj2 = argument;
        switch (caseIndex) {
            case 0:
                return new CoroutineTask((JobRunner) owner, (Request) obj2, continuation, 0);
            case 1:
                return new CoroutineTask((Dispatcher) owner, (Request) obj2, continuation, 1);
            case 2:
                return new CoroutineTask((StateFlowHolder) owner, (MutableState) obj2, continuation, 2);
            case 3:
                return new CoroutineTask((Closeable) owner, (Releasable) obj2, continuation, 3);
            case 4:
                return new CoroutineTask((Loader) owner, (String) obj2, continuation, 4);
            case 5:
                // From here on, each case that constructs with argument only and then sets owner =
                // obj takes owner from the per-call value rather than from the template. A
                // template with owner already set is therefore overwritten for these cases.
                CoroutineTask coroutineTask = new CoroutineTask((Worker) obj2, continuation, 5);
                coroutineTask.owner = obj;
                return coroutineTask;
            case 6:
                return new CoroutineTask((Repository) owner, (List) obj2, continuation, 6);
            case 7:
                CoroutineTask coroutineTask2 = new CoroutineTask((Scanner) obj2, continuation, 7);
                coroutineTask2.owner = obj;
                return coroutineTask2;
            case 8:
                return new CoroutineTask((Presenter) owner, (Uri) obj2, continuation, 8);
            case 9:
                return new CoroutineTask((Presenter) owner, (String) obj2, continuation, 9);
            case 10:
                return new CoroutineTask((Presenter) owner, (ConsoleType) obj2, continuation, 10);
            case 11:
                CoroutineTask coroutineTask3 = new CoroutineTask((Presenter) obj2, continuation, 11);
                coroutineTask3.owner = obj;
                return coroutineTask3;
            case 12:
                CoroutineTask coroutineTask4 = new CoroutineTask((Cache) obj2, continuation, 12);
                coroutineTask4.owner = obj;
                return coroutineTask4;
            case 13:
                CoroutineTask coroutineTask5 = new CoroutineTask((Blocker) obj2, continuation, 13);
                coroutineTask5.owner = obj;
                return coroutineTask5;
            case 14:
                CoroutineTask coroutineTask6 = new CoroutineTask((Tracker) obj2, continuation, 14);
                coroutineTask6.owner = obj;
                return coroutineTask6;
            case 15:
                CoroutineTask coroutineTask7 = new CoroutineTask((Tracker2) obj2, continuation, 15);
                coroutineTask7.owner = obj;
                return coroutineTask7;
            case 16:
                CoroutineTask coroutineTask8 = new CoroutineTask((Observer) obj2, continuation, 16);
                coroutineTask8.owner = obj;
                return coroutineTask8;
            case 17:
                return new CoroutineTask((Detector) owner, (List) obj2, continuation, 17);
            case 18:
                return new CoroutineTask((CameraSource) owner, (CameraCallback) obj2, continuation, 18);
            case 19:
                CoroutineTask coroutineTask9 = new CoroutineTask((PruningQueue) obj2, continuation, 19);
                coroutineTask9.owner = obj;
                return coroutineTask9;
            case 20:
                return new CoroutineTask((KeyedJob) owner, (LockRegistry) obj2, continuation, 20);
            case 21:
                CoroutineTask coroutineTask10 = new CoroutineTask((RomListActivity) obj2, continuation, 21);
                coroutineTask10.owner = obj;
                return coroutineTask10;
            case 22:
                CoroutineTask coroutineTask11 = new CoroutineTask((Function2) obj2, continuation, 22);
                coroutineTask11.owner = obj;
                return coroutineTask11;
            case 23:
                CoroutineTask coroutineTask12 = new CoroutineTask((SettingsActivity) obj2, continuation, 23);
                coroutineTask12.owner = obj;
                return coroutineTask12;
            case 24:
                return new CoroutineTask((Subscription) owner, (Subscriber) obj2, continuation, 24);
            case 25:
                // Cases 25 and 26 both act on a camera session. In 25 the session is argument and
                // the set is owner, while in 26 the session is owner and a request id is argument.
                return new CoroutineTask(continuation, (Set) owner, (CameraSession) obj2, 25);
            case 26:
                return new CoroutineTask(continuation, (CameraSession) owner, (Long) obj2, 26);
            // The default branch always builds case 27, even for a caseIndex outside the known
            // range.
            default:
                return new CoroutineTask((Selection) owner, (Binding) obj2, continuation, 27);
        }
    }

    /**
     * For most cases the block's result is thrown away and Unit is returned. Cases 4, 5, 13, 17,
     * 20 and 22 instead return what invokeSuspend produced: a loaded value, a Boolean, a block
     * result or a locked-run result. The casts on obj must fit the case's value type, or invoke
     * throws before the block runs.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        switch (caseIndex) {
            case 0:
                // create gives a new instance, and invokeSuspend is called on it with Unit as the
                // resumed result. Unit is not a failure, so throwOnFailure inside the block lets
                // it pass.
                CoroutineTask coroutineTask = (CoroutineTask) create((Continuation) continuation, (Event) obj);
                Unit unit = Unit.INSTANCE;
                coroutineTask.invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineTask coroutineTask2 = (CoroutineTask) create((Continuation) continuation, (Event) obj);
                Unit unit2 = Unit.INSTANCE;
                coroutineTask2.invokeSuspend(unit2);
                return unit2;
            case 2:
                CoroutineTask coroutineTask3 = (CoroutineTask) create((Continuation) continuation, (Event) obj);
                Unit unit3 = Unit.INSTANCE;
                coroutineTask3.invokeSuspend(unit3);
                return unit3;
            case 3:
                CoroutineTask coroutineTask4 = (CoroutineTask) create((Continuation) continuation, (Event) obj);
                Unit unit4 = Unit.INSTANCE;
                coroutineTask4.invokeSuspend(unit4);
                return unit4;
            case 4:
                // These two cases return the block's own value. For case 5 this is a Boolean
                // telling whether the new job was published.
                return ((CoroutineTask) create((Continuation) continuation, (Event) obj)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((CoroutineTask) create((Continuation) continuation, (Event) obj)).invokeSuspend(Unit.INSTANCE);
            case 6:
                CoroutineTask coroutineTask6 = (CoroutineTask) create((Continuation) continuation, (Event) obj);
                Unit unit6 = Unit.INSTANCE;
                coroutineTask6.invokeSuspend(unit6);
                return unit6;
            case 7:
                // Here obj is the value being collected, not a scope. create stores it as owner so
                // the block can read it.
                CoroutineTask coroutineTask7 = (CoroutineTask) create((Continuation) continuation, (List) obj);
                Unit unit7 = Unit.INSTANCE;
                coroutineTask7.invokeSuspend(unit7);
                return unit7;
            case 8:
                CoroutineTask coroutineTask8 = (CoroutineTask) create((Continuation) continuation, (Event) obj);
                Unit unit8 = Unit.INSTANCE;
                coroutineTask8.invokeSuspend(unit8);
                return unit8;
            case 9:
                CoroutineTask coroutineTask9 = (CoroutineTask) create((Continuation) continuation, (Event) obj);
                Unit unit9 = Unit.INSTANCE;
                coroutineTask9.invokeSuspend(unit9);
                return unit9;
            case 10:
                CoroutineTask coroutineTask10 = (CoroutineTask) create((Continuation) continuation, (Event) obj);
                Unit unit10 = Unit.INSTANCE;
                coroutineTask10.invokeSuspend(unit10);
                return unit10;
            case 11:
                // The emitted renderer configuration becomes owner, and the presenter stays in
                // argument.
                CoroutineTask coroutineTask11 = (CoroutineTask) create((Continuation) continuation, (RendererConfiguration) obj);
                Unit unit11 = Unit.INSTANCE;
                coroutineTask11.invokeSuspend(unit11);
                return unit11;
            case 12:
                // The emitted Uri array is stored as owner. Block 12 only needs the cache in
                // argument.
                CoroutineTask coroutineTask12 = (CoroutineTask) create((Continuation) continuation, (Uri[]) obj);
                Unit unit12 = Unit.INSTANCE;
                coroutineTask12.invokeSuspend(unit12);
                return unit12;
            case 13:
                return ((CoroutineTask) create((Continuation) continuation, (Event) obj)).invokeSuspend(Unit.INSTANCE);
            case 14:
                CoroutineTask coroutineTask13 = (CoroutineTask) create((Continuation) continuation, (List) obj);
                Unit unit13 = Unit.INSTANCE;
                coroutineTask13.invokeSuspend(unit13);
                return unit13;
            case 15:
                CoroutineTask coroutineTask14 = (CoroutineTask) create((Continuation) continuation, (List) obj);
                Unit unit14 = Unit.INSTANCE;
                coroutineTask14.invokeSuspend(unit14);
                return unit14;
            case 16:
                CoroutineTask coroutineTask15 = (CoroutineTask) create((Continuation) continuation, (Event) obj);
                Unit unit15 = Unit.INSTANCE;
                coroutineTask15.invokeSuspend(unit15);
                return unit15;
            case 17:
                return ((CoroutineTask) create((Continuation) continuation, (Event) obj)).invokeSuspend(Unit.INSTANCE);
            case 18:
                CoroutineTask coroutineTask16 = (CoroutineTask) create((Continuation) continuation, (Event) obj);
                Unit unit16 = Unit.INSTANCE;
                coroutineTask16.invokeSuspend(unit16);
                return unit16;
            case 19:
                // Case 19 stores obj without a cast, since any element type can be queued into the
                // pruning batch.
                CoroutineTask coroutineTask17 = (CoroutineTask) create((Continuation) continuation, obj);
                Unit unit17 = Unit.INSTANCE;
                coroutineTask17.invokeSuspend(unit17);
                return unit17;
            case 20:
                return ((CoroutineTask) create((Continuation) continuation, (Event) obj)).invokeSuspend(Unit.INSTANCE);
            case 21:
                // The emitted pair carries the two ad-state flags that block 21 unpacks.
                CoroutineTask coroutineTask18 = (CoroutineTask) create((Continuation) continuation, (Pair) obj);
                Unit unit18 = Unit.INSTANCE;
                coroutineTask18.invokeSuspend(unit18);
                return unit18;
            case 22:
                return ((CoroutineTask) create((Continuation) continuation, (Event) obj)).invokeSuspend(Unit.INSTANCE);
            case 23:
                CoroutineTask coroutineTask19 = (CoroutineTask) create((Continuation) continuation, (Pair) obj);
                Unit unit19 = Unit.INSTANCE;
                coroutineTask19.invokeSuspend(unit19);
                return unit19;
            case 24:
                CoroutineTask coroutineTask20 = (CoroutineTask) create((Continuation) continuation, (Event) obj);
                Unit unit20 = Unit.INSTANCE;
                coroutineTask20.invokeSuspend(unit20);
                return unit20;
            case 25:
                CoroutineTask coroutineTask21 = (CoroutineTask) create((Continuation) continuation, (Event) obj);
                Unit unit21 = Unit.INSTANCE;
                coroutineTask21.invokeSuspend(unit21);
                return unit21;
            case 26:
                CoroutineTask coroutineTask22 = (CoroutineTask) create((Continuation) continuation, (Event) obj);
                Unit unit22 = Unit.INSTANCE;
                coroutineTask22.invokeSuspend(unit22);
                return unit22;
            default:
                CoroutineTask coroutineTask23 = (CoroutineTask) create((Continuation) continuation, (Event) obj);
                Unit unit23 = Unit.INSTANCE;
                coroutineTask23.invokeSuspend(unit23);
                return unit23;
        }
    }

    /**
     * Builds one capture request map with auto-exposure, autofocus and auto-white-balance modes,
     * and submits it for the session's current request only. A stale request id, or a session
     * without an open capture session, leads to no submission; the closed case reports a
     * CameraException to the session instead. It always returns Unit, so failures reach the
     * session through fail rather than through the caller.
     */
    private final Object applyCaptureSettings(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CameraSession session = (CameraSession) owner;
        long requestId = (Long) argument;
        int defaultMode = 1;
        Integer autoMode = 1;
        // The holder is read once, so the whole method uses one capture session even if the field
        // changes meanwhile.
        CaptureSessionHolder captureSessionHolder = session.captureSession;
        if (captureSessionHolder == null) {
            session.fail(new CameraException("Camera is not active."));
        } else {
            boolean current;
            // Compares ids under the session lock so a newer request set by another thread is
            // seen. For example, with requestId 5 and session.requestId 6, the settings are
            // skipped.
            synchronized (session.lock) {
                current = requestId == session.requestId;
            }
            // Only the most recent request may update the capture settings.
            if (current) {
                int exposureMode;
                int focusMode;
                boolean exposureLocked;
                Integer exposureOverride;
                // Reads all four values in one locked section so they come from the same update
                // and not from two different writers.
                synchronized (session.lock) {
                    exposureMode = session.exposureMode;
                    focusMode = session.focusMode;
                    exposureLocked = session.exposureLocked;
                    exposureOverride = session.exposureOverride;
                }
                // The exposure mode, lock flag and override are merged into one value by
                // resolveAeMode, and pickAeMode then maps that value onto what the camera
                // supports.
                int aeModeSetting = session.resolveAeMode(exposureMode, exposureLocked, exposureOverride);
                int afMode = 4;
                int requestedAfMode;
                // Maps the session focus mode onto a Camera2 AF mode: 3 requests CONTROL_AF_MODE 3
                // (continuous video), and any other value, 1 included, requests 4 (continuous
                // picture).
                if (focusMode != 1) {
                    requestedAfMode = 3;
                    if (focusMode != 3) {
                        requestedAfMode = 4;
                    }
                } else {
                    requestedAfMode = 4;
                }
                CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_MODE;
                Integer aeMode = CameraModes.pickAeMode(session.camera.properties, aeModeSetting);
                Pair aePair = new Pair(key, aeMode);
                CaptureRequest.Key<Integer> key2 = CaptureRequest.CONTROL_AF_MODE;
                CameraProperties properties = session.camera.properties;
                // Falls back to the continuous mode, then to auto, then to off.
                if (CameraModes.afModes(properties).contains(requestedAfMode)) {
                    afMode = requestedAfMode;
                } else if (!CameraModes.afModes(properties).contains(4)) {
                    // When the requested mode is not supported, afMode stays 4 if the camera lists
                    // 4. Otherwise it becomes 1 (auto) if supported, else 0 (off). For example, a
                    // camera that lists only {0, 1} with focusMode 3 gets afMode 1.
                    afMode = CameraModes.afModes(properties).contains(autoMode) ? 1 : 0;
                }
                Integer afValue = afMode;
                Pair afPair = new Pair(key2, afValue);
                CaptureRequest.Key<Integer> key3 = CaptureRequest.CONTROL_AWB_MODE;
                CameraProperties properties2 = session.camera.properties;
                // Produces 1, which is AWB auto, when the camera's white-balance list contains 1,
                // and 0 otherwise.
                int awbMode = !CameraModes.awbModes(properties2).contains(autoMode)
                        && !CameraModes.awbModes(properties2).contains(autoMode) ? 0 : defaultMode;
                Pair[] pairs = new Pair[3];
                pairs[0] = aePair;
                pairs[1] = afPair;
                Integer awbValue = awbMode;
                pairs[2] = new Pair(key3, awbValue);
                // The map holds exactly three keys, in the order AE, AF, AWB, and is submitted as
                // one request.
                Map map = MapsKt.mapOf(pairs);
                try {
                    // Submits with the default template at normal priority. The returned Deferred
                    // is treated as a Job so a completion handler can be attached.
                    Deferred pending = captureSessionHolder.submit(map, RequestTemplate.DEFAULT, Priority.NORMAL);
                    List callbacks;
                    synchronized (session.lock) {
                        // Copies the callbacks under the lock, so callbacks added or removed later
                        // do not affect this request and iteration cannot race with writers.
                        callbacks = CollectionsKt.toList(session.callbacks);
                    }
                    // The handler gets the snapshot and the session and runs when the submitted
                    // request completes, whether it succeeds or fails.
                    SessionCallback sessionCallback = new SessionCallback(callbacks, 6, session);
                    ((Job) pending).invokeOnCompletion(sessionCallback);
                } catch (Exception e) {
                    // A submit failure is reported to the session and not rethrown, so the method
                    // still returns Unit.
                    session.fail(e);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the block for caseIndex exactly once. Each case first calls throwOnFailure, so a failed
     * resume result is rethrown before any work happens. Cases 7, 11, 12 and 14 read owner before
     * that check; the read itself has no side effects.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.caseIndex;
        try {
            // Shared scratch values. n serves as a changed-or-published flag in cases 5 and 25 and
            // as the false result in case 17. mode holds case 25's fixed focus value when there is
            // one.
            int n = 0;
            Integer mode = null;
            switch (i) {
                // Passes the request's payload to the runner's handler and returns Unit.
                case 0:
                    ResultKt.throwOnFailure(result);
                    ((JobRunner) owner).handle(((Request) argument).payload);
                    return Unit.INSTANCE;
                case 1:
                    ResultKt.throwOnFailure(result);
                    // Each listener receives the same payload in list order. An exception from one
                    // listener stops the loop, so later listeners are skipped for this request.
                    Iterator listenerIterator = ((Dispatcher) owner).listeners.iterator();
                    while (listenerIterator.hasNext()) {
                        ((Listener) listenerIterator.next()).handle(((Request) argument).payload);
                    }
                    return Unit.INSTANCE;
                case 2:
                    ResultKt.throwOnFailure(result);
                    // Mirrors the Boolean state into flag 2 of the holder. A null value makes the
                    // unboxing throw a NullPointerException.
                    if (((Boolean) ((MutableState) argument).getValue()).booleanValue()) {
                        ((StateFlowHolder) owner).flags.set(2);
                    } else {
                        ((StateFlowHolder) owner).flags.clear(2);
                    }
                    return Unit.INSTANCE;
                case 3:
                    // Each of the two values may be null and is skipped when it is. If close
                    // throws, the exception leaves the block and release is not called.
                    ResultKt.throwOnFailure(result);
                    Closeable closeable = (Closeable) owner;
                    if (closeable != null) {
                        closeable.close();
                    }
                    Releasable releasable = (Releasable) argument;
                    if (releasable != null) {
                        releasable.release(null);
                    }
                    return Unit.INSTANCE;
                case 4:
                    ResultKt.throwOnFailure(result);
                    // Returns the loader's result straight to invoke, which passes it on to the
                    // launcher.
                    return ((Loader) owner).load((String) argument);
                case 5:
                    ResultKt.throwOnFailure(result);
                    Event scope = (Event) owner;
                    Worker worker = (Worker) argument;
                    // Takes and clears the previous job atomically, so only this run hands it to
                    // the new CoroutineAction, which receives it as a constructor argument.
                    Job previous = (Job) worker.job.getAndSet(null);
                    AtomicReference jobRef = worker.job;
                    // The new job is started in the passed-in scope with default dispatch, so it
                    // may begin before the loop below publishes it.
                    Job launched = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineAction(previous, worker, null, 28));
                    // Publishes the new job unless another one was installed meanwhile.
                    while (true) {
                        // The compareAndSet succeeds only while the slot is still empty, and then
                        // n becomes 1 and the result is true. If it fails and the slot is still
                        // null, the loop retries. If another job is already stored, the result is
                        // false and the launched job is not recorded.
                        if (jobRef.compareAndSet(null, launched)) {
                            n = 1;
                        } else if (jobRef.get() == null) {
                            continue;
                        }
                        return n != 0;
                    }
                case 6:
                    ResultKt.throwOnFailure(result);
                    // Wraps the whole list in a ListUpdate and applies it to the repository's
                    // state with a null first argument.
                    SyncLog repositoryState = ((Repository) owner).state;
                    ListUpdate listUpdate = new ListUpdate((List) argument);
                    repositoryState.updateState(null, listUpdate);
                    return Unit.INSTANCE;
                case 7:
                    List input = (List) owner;
                    ResultKt.throwOnFailure(result);
                    // An empty list is published as the shared EmptyUpdate instance. A non-empty
                    // list is wrapped unchanged, so consumers can tell the two apart by type.
                    if (input.isEmpty()) {
                        EmptyUpdate emptyUpdate = EmptyUpdate.INSTANCE;
                        SyncLog state = ((Scanner) argument).state;
                        state.updateState(null, emptyUpdate);
                    } else {
                        ListWrapper listWrapper = new ListWrapper(input);
                        SyncLog state2 = ((Scanner) argument).state;
                        state2.updateState(null, listWrapper);
                    }
                    return Unit.INSTANCE;
                case 8:
                    ResultKt.throwOnFailure(result);
                    Presenter presenter = (Presenter) owner;
                    // The loading state is set before the load is launched, so it is visible
                    // before PresenterTask variant 7 runs with the Uri.
                    Presenter.setState(presenter, LoadingState.INSTANCE);
                    BuildersKt.launch(presenter.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresenterTask(presenter, (Uri) argument, null, 7));
                    return Unit.INSTANCE;
                case 9:
                    ResultKt.throwOnFailure(result);
                    Presenter presenter2 = (Presenter) owner;
                    Presenter.setState(presenter2, LoadingState.INSTANCE);
                    // Follows the same order as the Uri case, but passes the String to
                    // PresenterTask variant 8.
                    BuildersKt.launch(presenter2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresenterTask(presenter2, (String) argument, null, 8));
                    return Unit.INSTANCE;
                case 10:
                    ResultKt.throwOnFailure(result);
                    Presenter presenter3 = (Presenter) owner;
                    ConsoleType type = (ConsoleType) argument;
                    // Unlike the two cases above, this one sets no loading state first, and it
                    // launches variant 6 in the view-model scope instead of presenter.scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(presenter3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresenterTask(presenter3, type, null, 6));
                    return Unit.INSTANCE;
                case 11:
                    // The configuration's filtering and scaling values are copied into a new
                    // ScaleSettings and pushed to renderState.
                    RendererConfiguration configuration = (RendererConfiguration) owner;
                    ResultKt.throwOnFailure(result);
                    ((Presenter) argument).renderState.updateState(null,
                            new ScaleSettings(configuration.getVideoFiltering(), configuration.getResolutionScaling()));
                    return Unit.INSTANCE;
                case 12:
                    Uri[] uris = (Uri[]) owner;
                    ResultKt.throwOnFailure(result);
                    Cache cache = (Cache) argument;
                    // Works only while the running flag is set. It then clears the pending queue,
                    // refreshes, and launches CacheTask variant 3. When the flag is clear, nothing
                    // changes.
                    if (cache.running.get()) {
                        cache.queue.clear();
                        cache.refresh();
                        BuildersKt.launch(cache.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheTask(cache, null, 3));
                    }
                    return Unit.INSTANCE;
                case 13:
                    ResultKt.throwOnFailure(result);
                    // Takes the coroutine context of the scope in owner, so cancellation of that
                    // scope's job is what can interrupt the block.
                    CoroutineContext context = ((Event) owner).getCoroutineContext();
                    Blocker block = (Blocker) argument;
                    // Runs the block on the calling thread; an interrupt becomes a cancellation.
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptibleBlock blocking = new InterruptibleBlock();
                        // Attaches blocking to the context's job through invokeOnCompletion, and
                        // keeps the returned handle on blocking.
                        blocking.handle = JobKt.getJob(context).invokeOnCompletion(true, true, blocking);
                        AtomicIntegerFieldUpdater stateUpdater = InterruptibleBlock.STATE;
                        while (true) {
                            // Reads the current state through the field updater. States 0, 2 and 3
                            // all go on to run the block; any other value goes to invalidState.
                            int current = stateUpdater.get(blocking);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    InterruptibleBlock.invalidState(current);
                                    throw null;
                                }
                            } else if (!stateUpdater.compareAndSet(blocking, current, 0)) {
                                continue;
                            }
                            try {
                                // The block's return value becomes this case's result and is
                                // returned by invoke.
                                return block.call();
                            } finally {
                                // Runs whether the block returns or throws, so clearInterrupt
                                // always follows the block.
                                blocking.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // The interrupt is kept as the cause, so callers see a
                        // CancellationException that still carries the interruption.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                case 14:
                    List sessions = (List) owner;
                    ResultKt.throwOnFailure(result);
                    Tracker tracker = (Tracker) argument;
                    // If any entry in the list has the tracker's current session id, the block
                    // returns without resetting. The check uses Intrinsics.areEqual, so a null id
                    // matches a null entry id.
                    UUID id = ((SessionInfo) tracker.session.getValue()).id;
                    // For a List the instanceof test always holds, so an empty list skips the loop
                    // and goes straight to reset.
                    if (!(sessions instanceof Collection) || !sessions.isEmpty()) {
                        Iterator it = sessions.iterator();
                        while (it.hasNext()) {
                            if (Intrinsics.areEqual(((SessionEntry) it.next()).id, id)) {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    tracker.reset();
                    return Unit.INSTANCE;
                case 15:
                    List sessions2 = (List) owner;
                    ResultKt.throwOnFailure(result);
                    Tracker2 tracker2 = (Tracker2) argument;
                    // Same check as case 14, but the current session is read through
                    // tracker2.source, and reset is called on tracker2.
                    UUID id2 = ((SessionInfo) tracker2.source.session.getValue()).id;
                    if (!(sessions2 instanceof Collection) || !sessions2.isEmpty()) {
                        Iterator it2 = sessions2.iterator();
                        while (it2.hasNext()) {
                            if (Intrinsics.areEqual(((SessionEntry) it2.next()).id, id2)) {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    tracker2.reset();
                    return Unit.INSTANCE;
                case 16:
                    ResultKt.throwOnFailure(result);
                    Event scope2 = (Event) owner;
                    Observer observer = (Observer) argument;
                    Lifecycle lifecycle = observer.lifecycle;
                    // Lifecycle states are ordered with DESTROYED below INITIALIZED, so this adds
                    // the observer unless the lifecycle is already destroyed.
                    if (lifecycle.getCurrentState().compareTo(State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(observer);
                        return Unit.INSTANCE;
                    }
                    // A destroyed lifecycle cancels the launching scope's job instead, ending the
                    // collector that started this block.
                    JobKt.cancel(scope2.getCoroutineContext(), null);
                    return Unit.INSTANCE;
                case 17:
                    ResultKt.throwOnFailure(result);
                    Collection<Item> items = (List) argument;
                    // Every item's spec goes into one Registry before build, so the constraint
                    // covers all items together.
                    Registry builder = new Registry();
                    for (Item item : items) {
                        builder.add(item.spec);
                    }
                    // Returns true when the built range's upper bound is above 30, and otherwise
                    // false, since n is still 0. For example, an upper bound of 60 gives true and
                    // 30 gives false.
                    return ((Number) builder.build().constraint.range().getUpper()).intValue() > 30 ? true : n != 0;
                case 18:
                    CameraCallback callback = (CameraCallback) argument;
                    CameraSource cameraSource = (CameraSource) owner;
                    ResultKt.throwOnFailure(result);
                    try {
                        // Queries the hardware for the current camera ids. Any exception from here
                        // to the callback is handled by the outer catch.
                        String[] cameraIdList = ((CameraManager) cameraSource.cameraManager).getCameraIdList();
                        ArrayList arrayList = new ArrayList<>();
                        for (String systemId : cameraIdList) {
                            CameraIdentifier cameraIdentifier;
                            try {
                                // An id that CameraIdentifier rejects is logged and left out, so
                                // one bad id does not stop the rest of the list.
                                cameraIdentifier = CameraIdentifier.create(systemId, null, null);
                            } catch (IllegalArgumentException e2) {
                                Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + systemId, e2);
                                cameraIdentifier = null;
                            }
                            if (cameraIdentifier != null) {
                                arrayList.add(cameraIdentifier);
                            }
                        }
                        Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + arrayList);
                        // The list is published with a null error and then handed to the callback.
                        // An empty hardware list is published as an empty list, not as a failure.
                        cameraSource.publish(arrayList, null);
                        callback.complete(arrayList);
                        return Unit.INSTANCE;
                    } catch (Exception e3) {
                        // On failure the source publishes a null list with the exception, and the
                        // callback fails with the same exception. Both paths return Unit.
                        Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e3);
                        cameraSource.publish(null, e3);
                        callback.fail(e3);
                        return Unit.INSTANCE;
                    }
                case 19:
                    ResultKt.throwOnFailure(result);
                    Object element = owner;
                    PruningQueue processingQueue = (PruningQueue) argument;
                    ArrayDeque batch = (ArrayDeque) processingQueue.batch;
                    // The element that triggered this run goes first, so the batch keeps arrival
                    // order.
                    batch.addLast(element);
                    MessageChannel channel = (MessageChannel) processingQueue.channel;
                    // Drains everything already queued into the same batch.
                    while (true) {
                        // tryReceive does not suspend. The loop stops at the first Tombstone
                        // result, which here marks that no more elements can be taken right now.
                        Object next = channel.tryReceive();
                        if (next instanceof Tombstone) {
                            break;
                        }
                        // Each received element passes through Diagnostics.check before it is
                        // added to the batch.
                        Diagnostics.check(next);
                        batch.addLast(next);
                    }
                    // The batch is logged and passed to onPrune in full. This block does not clear
                    // the batch afterwards.
                    Log.d("CXCP", "PruningProcessingQueue: Pruning " + batch);
                    ((PruneHandler) processingQueue.onPrune).handle(batch);
                    return Unit.INSTANCE;
                case 20:
                    ResultKt.throwOnFailure(result);
                    // The lock key is the decimal string of the source's hash code, so two sources
                    // with equal hash codes share one lock.
                    String key = String.valueOf(((KeyedJob) owner).source.hashCode());
                    LockRegistry registry = (LockRegistry) argument;
                    Map locks = registry.locks;
                    Lock jobLock;
                    // Locking the map makes the lookup and insertion atomic, so two callers with
                    // the same key always get the same ReentrantLock.
                    synchronized (locks) {
                        Map lockMap = registry.locks;
                        Object existing = lockMap.get(key);
                        if (existing == null) {
                            existing = new ReentrantLock();
                            lockMap.put(key, existing);
                        }
                        jobLock = (ReentrantLock) existing;
                    }
                    LockRegistry registry2 = (LockRegistry) argument;
                    KeyedJob job = (KeyedJob) owner;
                    // Runs outside the map lock, so jobs with different keys are not serialized by
                    // this lock.
                    jobLock.lock();
                    try {
                        // runLocked's result is returned to invoke. The finally block releases the
                        // lock even when the job throws.
                        return LockRegistry.runLocked(registry2, key, job);
                    } finally {
                        jobLock.unlock();
                    }
                case 21:
                    ResultKt.throwOnFailure(result);
                    Pair controls = (Pair) owner;
                    // When first is true the ad UI is torn down: the container is hidden, the banner
                    // destroyed and the attempt count reset. When neither value is true a placeholder
                    // is shown. When only loading is true a banner is loaded.
                    boolean isEnabled = (Boolean) controls.getFirst();
                    // Both flags are unboxed here, so a null in the pair throws a
                    // NullPointerException before the UI is touched.
                    boolean isLoading = (Boolean) controls.getSecond();
                    RomListActivity romListActivity = (RomListActivity) argument;
                    if (isEnabled) {
                        romListActivity.binding.adContainer.setVisibility(View.GONE);
                        AdHolder adHolder = romListActivity.bannerAd;
                        if (adHolder != null) {
                            adHolder.destroy();
                        }
                        romListActivity.bannerAd = null;
                        romListActivity.adPlaceholder = null;
                        romListActivity.binding.adContainer.removeAllViews();
                        romListActivity.adLoadAttempts = 0;
                        romListActivity.refreshLayout();
                    } else if (!isLoading) {
                        AdHolder currentAd = romListActivity.bannerAd;
                        if (currentAd != null) {
                            currentAd.destroy();
                            romListActivity.bannerAd = null;
                        }
                        // The placeholder is inflated only once and then reused. Inflating with
                        // attachToRoot false lets it be added explicitly after the container is
                        // emptied.
                        if (romListActivity.adPlaceholder == null) {
                            LayoutInflater inflater = romListActivity.getLayoutInflater();
                            View view = romListActivity.adPlaceholder = inflater.inflate(
                                    com.drasticds.emulator.R.layout.layout_ad_placeholder,
                                    romListActivity.binding.adContainer, false);
                            romListActivity.binding.adContainer.removeAllViews();
                            romListActivity.binding.adContainer.addView(view);
                        }
                        romListActivity.binding.adContainer.setVisibility(View.VISIBLE);
                        romListActivity.refreshLayout();
                    } else {
                        // While loading is true and the first flag is false, the activity's own
                        // loadBanner builds or shows the banner.
                        romListActivity.loadBanner();
                    }
                    return Unit.INSTANCE;
                case 22:
                    ResultKt.throwOnFailure(result);
                    // The context's interceptor must be a ContinuationInterceptor, or the cast fails.
                    // The coroutine starts undispatched, so it runs on this thread until it first
                    // suspends.
                    CoroutineContext.Element interceptor = ((Event) owner).getCoroutineContext().get(ContinuationInterceptor.Key);
                    ContinuationInterceptor dispatcher = (ContinuationInterceptor) interceptor;
                    CompletableDeferred coroutine = CompletableDeferredKt.CompletableDeferred((Job) null);
                    BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED,
                            new BlockingStarter(coroutine, (Function2) argument, null, 16));
                    // Blocks the calling thread until the coroutine has completed.
                    Object value;
                    while (!coroutine.isCompleted()) {
                        try {
                            value = BuildersKt.runBlocking(dispatcher, new ParkingTask(coroutine, null, 1));
                        } catch (InterruptedException e4) {
                            continue;
                        }
                        return value;
                    }
                    value = coroutine.getCompleted();
                    return value;
                case 23:
                    ResultKt.throwOnFailure(result);
                    Pair settingsControls = (Pair) owner;
                    // Same three branches as case 21, but the banner is built inline here, and the
                    // support preference is refreshed afterwards whichever branch ran.
                    boolean isEnabled2 = (Boolean) settingsControls.getFirst();
                    boolean isLoading2 = (Boolean) settingsControls.getSecond();
                    SettingsActivity settingsActivity = (SettingsActivity) argument;
                    if (isEnabled2) {
                        settingsActivity.binding.adContainer.setVisibility(View.GONE);
                        AdHolder adHolder = settingsActivity.bannerAd;
                        if (adHolder != null) {
                            adHolder.destroy();
                        }
                        settingsActivity.bannerAd = null;
                        settingsActivity.adPlaceholder = null;
                        settingsActivity.binding.adContainer.removeAllViews();
                        settingsActivity.adLoadAttempts = 0;
                        settingsActivity.refreshLayout();
                    } else if (!isLoading2) {
                        AdHolder currentAd = settingsActivity.bannerAd;
                        if (currentAd != null) {
                            currentAd.destroy();
                            settingsActivity.bannerAd = null;
                        }
                        if (settingsActivity.adPlaceholder == null) {
                            LayoutInflater inflater2 = settingsActivity.getLayoutInflater();
                            View view = settingsActivity.adPlaceholder = inflater2.inflate(
                                    com.drasticds.emulator.R.layout.layout_ad_placeholder,
                                    settingsActivity.binding.adContainer, false);
                            settingsActivity.binding.adContainer.removeAllViews();
                            settingsActivity.binding.adContainer.addView(view);
                        }
                        settingsActivity.binding.adContainer.setVisibility(View.VISIBLE);
                        settingsActivity.refreshLayout();
                    } else {
                        // A banner is shown only when ConsentManager allows ad requests. Otherwise
                        // the container is left as it is.
                        if (ConsentManager.INSTANCE.canRequestAds(settingsActivity)) {
                            if (settingsActivity.adPlaceholder != null) {
                                settingsActivity.adPlaceholder = null;
                                settingsActivity.binding.adContainer.removeAllViews();
                            }
                            // An existing banner is reused and only made visible, so a new ad
                            // request is made only when none exists.
                            if (settingsActivity.bannerAd != null) {
                                settingsActivity.binding.adContainer.setVisibility(View.VISIBLE);
                                settingsActivity.refreshLayout();
                            } else {
                                BannerView bannerView = new BannerView(settingsActivity);
                                bannerView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                                DisplayMetrics displayMetrics = settingsActivity.getResources().getDisplayMetrics();
                                int width;
                                // The container width is used once it has been laid out. Before
                                // layout it reports 0, so the screen width is used instead.
                                if (settingsActivity.binding.adContainer.getWidth() > 0) {
                                    width = settingsActivity.binding.adContainer.getWidth();
                                } else {
                                    width = displayMetrics.widthPixels;
                                }
                                // The width is converted from pixels to density-independent units,
                                // as the adaptive size expects. For example, 1080 px at density
                                // 2.625 gives 411.
                                bannerView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(settingsActivity, (int) (width / displayMetrics.density)));
                                settingsActivity.bannerAd = bannerView;
                                // The layout listener and the ad listener are attached before the
                                // banner enters the container and before loadAd, so the first
                                // layout and load events are observed.
                                bannerView.addOnLayoutChangeListener(new BannerLayoutListener(settingsActivity, bannerView, 1));
                                bannerView.setAdListener(new BannerAdListener(2, settingsActivity));
                                settingsActivity.binding.adContainer.addView(bannerView);
                                settingsActivity.binding.adContainer.setVisibility(View.VISIBLE);
                                settingsActivity.refreshLayout();
                                bannerView.loadAd(AdManager.INSTANCE.createAdRequest());
                            }
                        }
                    }
                    // Finds the fragment currently in the container. Only a
                    // MainPreferencesFragment is asked for the preference, and that preference is
                    // told to redraw.
                    FragmentManager fragmentManager = settingsActivity.getSupportFragmentManager();
                    Fragment fragment = fragmentManager.findFragmentById(
                            ((FragmentContainerView) settingsActivity.binding.fragmentContainer).getId());
                    if (fragment instanceof MainPreferencesFragment) {
                        SupportAdFreePreference preference = (SupportAdFreePreference) ((MainPreferencesFragment) fragment)
                                .findPreference("pref_support_ad_free");
                        if (preference != null) {
                            preference.notifyChanged();
                        }
                    }
                    return Unit.INSTANCE;
                case 24:
                    ResultKt.throwOnFailure(result);
                    Subscription subscription = (Subscription) owner;
                    // When the last subscriber is gone, the subscription's key is removed from the
                    // manager's map. A subscription that still has subscribers stays registered.
                    if (subscription.subscribers().isEmpty()) {
                        subscription.manager.subscriptions.remove(subscription.key);
                    }
                    return Unit.INSTANCE;
                case 25:
                    ResultKt.throwOnFailure(result);
                    // An empty set does nothing, so the session keeps its current focus mode.
                    if (!((Set) owner).isEmpty()) {
                        Set set = (Set) owner;
                        SessionConfigAdapter rangeSelection = new SessionConfigAdapter((Collection) set, true);
                        Candidate candidate;
                        // A candidate is taken only when the registry built from the set is valid.
                        // Otherwise the mode falls back to 1.
                        if (((Registry) rangeSelection.registry.getValue()).isValid()) {
                            candidate = (Candidate) rangeSelection.candidate.getValue();
                        } else {
                            candidate = null;
                        }
                        int focusMode;
                        if (candidate != null) {
                            RangeConstraint constraint = candidate.constraint;
                            if (constraint != null) {
                                int fixed = constraint.fixedValue;
                                Integer fixedValue = fixed;
                                // -1 means no fixed value. For example, fixedValue 3 gives
                                // focusMode 3, and fixedValue -1, or a missing constraint, gives
                                // 1.
                                if (fixed != -1) {
                                    mode = fixedValue;
                                }
                                if (mode != null) {
                                    focusMode = mode;
                                } else {
                                    focusMode = 1;
                                }
                            } else {
                                focusMode = 1;
                            }
                        } else {
                            focusMode = 1;
                        }
                        CameraSession session;
                        // The comparison and the write happen under the session lock, so the
                        // change cannot interleave with applyCaptureSettings reading focusMode.
                        synchronized (((CameraSession) argument).lock) {
                            session = (CameraSession) argument;
                            if (session.focusMode != focusMode) {
                                session.focusMode = focusMode;
                                n = 1;
                            }
                        }
                        // update runs outside the lock and only when the mode actually changed, so
                        // repeating the same value triggers no new capture request.
                        if (n != 0) {
                            session.update();
                        }
                    }
                    return Unit.INSTANCE;
                case 26:
                    return applyCaptureSettings(result);
                default:
                    ResultKt.throwOnFailure(result);
                    // Selects the entry held by the binding on the selection in owner.
                    Selection selection = (Selection) owner;
                    SelectionEntry entry = ((Binding) argument).entry;
                    selection.select(entry);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Rethrows checked and unchecked throwables unchanged. The throw statement never
            // returns normally.
            throw sneakyThrow(th);
        }
    }

    /**
     * Because of generic type erasure, the cast to T does nothing at runtime, so a checked
     * exception can leave a method that does not declare it. The RuntimeException return type lets
     * callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
