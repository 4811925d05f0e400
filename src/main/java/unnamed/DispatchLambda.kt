/*
 * Routes values from many different flows through one FlowCollector class: the integer kind fixed
 * at construction picks one branch of emit, and that branch casts both the emitted value and the
 * captured object to the types it expects. Kind 0 keeps a store's entry list in step with page
 * task events, inserting new entries at index 0, updating entries matched by task or info id, and
 * dismissing their runners. The other kinds push values into view models, a dialog, a camera
 * controller, activities, settings and state flows. Any kind outside 0 to 15 falls to a relay
 * branch that dispatches messages while holding a lock.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.InputDevice
import android.view.View
import android.widget.TextView
import com.alneren.ds.ui.inputsetup.InputSetupActivity
import com.alneren.ds.ui.layouts.LayoutSelectorActivity
import com.alneren.ds.ui.romdetails.RomDetailsActivity
import com.drasticds.emulator.R
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Both constructor values are fixed, so one instance only ever runs the single branch picked by
 * kind, and captured must be the type that branch casts to.
 */
class DispatchLambda (val kind: Int, val captured: Any?) : FlowCollector<Any?> {

    /**
     * Every cast here is unchecked at the call site, so a value or captured object of the wrong
     * type throws ClassCastException instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as PageTask
                val store = captured as Store
                // The store's list is changed in place, and every branch that adds an entry
                // inserts it at index 0, so the newest entry is first.
                val entriesList = store.entries

                // Waiting entries are left alone; every other entry has its runner dismissed.
                if (event == DismissAll) {
                    entriesList.forEach { entry ->
                        if (entry !is WaitingEntry) {
                            entry.runner().dismiss()
                        }
                    }
                } else if (event is AddEvent) {
                    val task = event.task
                    // Only RunningEntry items are compared by task id, and -1 means no entry shows
                    // this task yet.
                    val idx = entriesList.indexOfFirst { it is RunningEntry && it.task.id == task.id }

                    // A repeated add creates no second entry; it sets the flag on the existing
                    // runner's state to true, and that cast throws if the state is not a
                    // RunnerState.
                    if (idx != -1) {
                        // Already shown: flag the existing entry again
                        val runner = entriesList[idx].runner()
                        (runner.state as RunnerState).flag.value = true
                    } else {
                        // The second ShowAction argument is 1 here, 2 for StartEvent and 0 for
                        // ProgressEvent.
                        val show = StatefulRunner(ShowAction(store, 1, event))
                        entriesList.add(0, RunningEntry(task, show))
                    }
                } else if (event is RemoveEvent) {
                    // Only the first matching running entry is dismissed; with no match the safe
                    // call does nothing.
                    val runner = entriesList.firstOrNull {
                        it is RunningEntry && it.task.id == event.task.id
                    }?.runner()

                    runner?.dismiss()

                } else if (event is WaitEvent) {
                    // Is there a waiting message already?
                    val current = entriesList.indexOfFirst { it is WaitingEntry }

                    // This branch and the ClearEvent branch add a WaitingEntry only when none
                    // exists, otherwise they update the one found, so neither adds a second.
                    val tabId = StartedWaiting(event.task.id)

                    if (current < 0) {
                        val runner = StatefulRunner(WaitAction(store, 1))
                        // Add to top
                        entriesList.add(0, WaitingEntry(tabId, runner))
                    } else {
                        // Update the existing waiting message
                        store.updateWaiting(current, tabId)
                    }
                } else if (event is CancelEvent) {
                    // An exact task id match is updated first; failing that, the first cancelable
                    // entry is reused whatever its id, and a new one is added only when the list
                    // has none.
                    val current = entriesList.indexOfFirst {
                        it is CancelableEntry && it.task.id == event.task.id
                    }
                    if (current != -1) {
                        store.updateCancelable(current, event)
                    } else {
                        // No matching entry: reuse the first cancelable entry, or add a new one
                        val first = entriesList.indexOfFirst { it is CancelableEntry }
                        if (first != -1) {
                            store.updateCancelable(first, event)
                        } else {
                            store.addCancelable(event)
                        }
                    }
                } else if (event is StartEvent) {
                    val show = StatefulRunner(ShowAction(store, 2, event))

                    // A StartEvent always adds a new UrlEntry, even if one for the same info
                    // already exists; its status stays as given here until a matching UrlEvent
                    // replaces it.
                    entriesList.add(0, UrlEntry(event.info, event.url, "", show))
                } else if (event is UrlEvent) {
                    val current = entriesList.indexOfFirst {
                        it is UrlEntry && it.info?.id == event.id
                    }

                    if (current != -1) {
                        // copy keeps the runner and other fields and changes only status; an
                        // unknown id leaves the list untouched.
                        entriesList[current] = (entriesList[current] as UrlEntry).copy(status = event.status)
                    }
                } else if (event is ProgressEvent) {
                    // The first UrlEntry is dismissed whatever its id before the progress entry is
                    // added.
                    val current = entriesList.firstOrNull { it is UrlEntry }
                    current?.runner()?.dismiss()

                    val seq = StatefulRunner(ShowAction(store, 0, event))

                    // Destructuring follows the componentN order of ProgressEvent's properties, so
                    // reordering them there would shift these fields.
                    val (info, title, message, detail, label, action) = event
                    entriesList.add(0, ProgressEntry(info, title, message, detail, label, action, seq))
                } else if (event is ClearEvent) {
                    val current = entriesList.firstOrNull {
                        it is UrlEntry && it.info?.id == event.id
                    }
                    current?.runner()?.dismiss()

                    // After the URL entry with this id is dismissed, the finished state goes into
                    // the single waiting entry, which is created with WaitAction argument 0 if
                    // missing.
                    val model = FinishedWaiting(event.id)
                    val currentWaiting = entriesList.indexOfFirst { it is WaitingEntry }

                    if (currentWaiting < 0) {
                        val runner = StatefulRunner(WaitAction(store, 0))
                        entriesList.add(0, WaitingEntry(model, runner))
                    } else {
                        store.updateWaiting(currentWaiting, model)
                    }
                } else if (event is ResetEvent) {
                    // A reset only dismisses the matching URL entry and leaves the waiting entry
                    // unchanged.
                    val current = entriesList.firstOrNull { it is UrlEntry && it.info?.id == event.id }

                    current?.runner()?.dismiss()
                } else if (event == ReadyMarker) {
                    // Only the first waiting entry is dismissed.
                    val current = entriesList.firstOrNull { it is WaitingEntry }
                    current?.runner()?.dismiss()
                } else if (event is StateWithResult || event is StateWithPayload) {
                    // These two states change no entries.
                    return
                } else {
                    // Any other PageTask subtype throws.
                    throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val thisRef = captured as HandwritingTarget

                // startStylusHandwriting exists only from API 34, so older devices return without
                // acting; the emitted value is not used.
                if (Build.VERSION.SDK_INT >= 34) {
                    thisRef.inputMethodManager().startStylusHandwriting(thisRef.target as View)
                } else {
                    return
                }
            }
            2 -> {
                val newItems = value as List<*>
                val captRef = captured as ItemListHolder

                // A null entry is placed before the new items
                captRef.items.value = buildList {
                    // The new list is one longer than the input with null at index 0, for example
                    // [a, b] becomes [null, a, b], and assigning it replaces the flow's value.
                    add(null)
                    addAll(newItems)
                }
            }

            3 -> {

                // The cast stands alone so the is checks below can smart cast value.
                value as HostEvent

                val captRef = captured as HostViewModel

                val thisRef = captRef.events
                // Messages and notices are passed on to events and a signal becomes Unit on
                // signals; any other HostEvent is dropped. Each emit suspends this collector until
                // that flow accepts the value.
                if (value is HostMessage) {
                    thisRef.emit(value)
                } else if (value is HostNotice) {
                    thisRef.emit(value)
                } else if (value is HostSignal) {
                    captRef.signals.emit(Unit)
                }

                return
            }

            4 -> {

                val item = value as ImportProgress
                val thisRef = captured as ImportStatusDialog

                // With no binding the whole update is skipped.
                thisRef.binding?.let { b ->
                    val statusRef = b.statusText as TextView
                    val progressRef = b.progressIndicator as LinearProgressIndicator
                    when (item.state) {
                        ImportState.STARTING -> {
                            progressRef.isIndeterminate = true
                            statusRef.setText(R.string.starting)
                        }

                        ImportState.ONGOING -> {
                            progressRef.isIndeterminate = false
                            // Progress is treated as a fraction and truncated to a whole percent,
                            // so 0.376 gives 37 and 0.999 gives 99, against the indicator's
                            // default maximum of 100.
                            progressRef.progress = (item.progress * 100.0f).toInt()
                            statusRef.text = item.message
                        }

                        ImportState.NOT_IMPORTING,
                        ImportState.FAILED,
                        ImportState.FINISHED -> {
                            // dismissAllowingStateLoss does not throw when the dialog's state has
                            // already been saved.
                            thisRef.dismissAllowingStateLoss()
                        }
                    }
                }
            }

            5 -> {

                val camId = value as CameraSourceType
                val captRef = captured as DsiCameraController

                val thisRef = captRef.state

                val cameraList = captRef.sources

                val ownSource = thisRef is CameraRunning

                // The old source is stopped on the running target before the new one is picked, so
                // both are never started on it at once.
                if (ownSource) captRef.activeSource?.stopCamera((thisRef as CameraRunning).target)

                // Fall back to the black screen source when the requested one is missing or unavailable
                val camera = (cameraList[camId]?.takeIf { it.isAvailable() } ?: cameraList[CameraSourceType.BLACK_SCREEN])

                // The new source is started only when the controller was already running;
                // otherwise only activeSource changes.
                if (ownSource) camera?.startCamera((thisRef as CameraRunning).target)

                captRef.activeSource = camera
            }

            6 -> {

                val launchStatus = value as LaunchResult
                val captRef = captured as LaunchCoordinator
                val launcher = captRef.launcher
                val ctx = captRef.activity

                // Ready results go straight to the launcher; bad setups show a dialog. Each dialog
                // passes its own numbers to the click and cancel listeners, so the listeners can
                // tell the buttons and dialogs apart.
                when (launchStatus) {
                    is FirmwareLaunchResult ->
                        when (val status = launchStatus.result) {
                            is FirmwareLaunchReady -> launcher.launchFirmware(
                                status.firmware
                            )

                            is FirmwareSetupInvalid -> {
                                AlertDialog.Builder(ctx).apply {
                                    setTitle(R.string.firmware_launch_failed)
                                    setMessage(R.string.firmware_launch_bad_setup)

                                    setPositiveButton(R.string.settings, LaunchDialogClickListener(captRef, 2))

                                    setNegativeButton(R.string.cancel, LaunchDialogClickListener(captRef, 3))

                                    setOnCancelListener(LaunchDialogCancelListener(captRef, 2))

                                    show()
                                }
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }

                    is RomLaunchResult ->
                        when (val status = launchStatus.result) {
                            is RomLaunchReady -> launcher.launchRom(
                                status.rom
                            )

                            is DsiWareLaunchFailed -> {
                                // The message is chosen by failure reason, and an unexpected
                                // reason throws before any dialog is built.
                                val message = when (status.reason) {
                                    DsiWareFailure.TITLE_CHECK_FAILED -> {
                                        ctx.getString(R.string.failed_launch_dsiware_title_check_failed)
                                    }
                                    DsiWareFailure.ROM_FAILED -> {
                                        ctx.getString(R.string.failed_launch_dsiware_title_rom_failed)
                                    }
                                    DsiWareFailure.NOT_INSTALLED -> {
                                        ctx.getString(R.string.failed_launch_dsiware_title_not_installed)
                                    }
                                    else -> throw NoWhenBranchMatchedException()
                                }

                                AlertDialog.Builder(ctx).apply {
                                    setTitle(R.string.failed_launch_dsiware_title)
                                    setMessage(message)

                                    setPositiveButton(R.string.dsiware_manager, LaunchDialogClickListener(captRef, 4))

                                    setNegativeButton(R.string.cancel, LaunchDialogClickListener(captRef, 5))

                                    setOnCancelListener(LaunchDialogCancelListener(captRef, 0))

                                    show()
                                }
                            }

                            is BiosSetupInvalid -> {
                                AlertDialog.Builder(ctx).apply {
                                    setTitle(R.string.rom_launch_failed)
                                    setMessage(R.string.rom_launch_custom_bios_firmware_bad_setup)

                                    setPositiveButton(R.string.settings, LaunchDialogClickListener(captRef, 0))

                                    setNegativeButton(R.string.cancel, LaunchDialogClickListener(captRef, 1))

                                    setOnCancelListener(LaunchDialogCancelListener(captRef, 1))

                                    show()
                                }
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }

                    else -> throw NoWhenBranchMatchedException()
                }

            }

            7 -> {

                value as Boolean

                // A null callback makes both branches do nothing.
                val captRef = (captured as StatefulRunner).callback as ToggleCallback?

                if (value) {
                    // true calls onEnabled and false calls onDisabled.
                    captRef?.onEnabled()
                } else {
                    captRef?.onDisabled()
                }
            }
            8 -> {

                val captRef = captured as ValueForwarder

                // Null values are passed on as a sentinel
                captRef.sink.accept(value ?: NullSentinel.VALUE)
            }
            9 -> {

                val x = value as DeviceChange?

                val captRef = captured as InputSetupActivity

                val dpadPositions = captRef.axisValues

                // A null change leaves the map as it is; any other change rebuilds it from
                // scratch.
                if (x != null) {
                    dpadPositions.clear()

                    // Reset every joystick axis of all connected devices
                    InputDevice.getDeviceIds().forEach { deviceId ->
                        val device = InputDevice.getDevice(deviceId)

                        // InputDevice.getDevice returns null for an id whose device is gone, and
                        // the safe call skips it. Each joystick axis is set to 0.0f, and axes
                        // shared by several devices end up as one key.
                        device?.motionRanges?.forEach { range ->
                            if (range.isFromSource(InputDevice.SOURCE_CLASS_JOYSTICK)) {
                                dpadPositions[range.axis] = 0.0f
                            }
                        }
                    }
                }
            }
            10 -> {

                val captRef = captured as SectionController

                // The emitted value is ignored; every emission selects 6 with true.
                captRef.select(6, true)
            }
            11 -> {

                value as LayoutSelection

                val captRef = captured as LayoutSelectorActivity

                // A null layoutId stores a null extra.
                val resultIntent = Intent().apply {
                    // Put the selected layout ID into the intent
                    putExtra("selected_layout_id", value.layoutId?.toString())
                }

                // The result is set before the origin check, so it is already in place whenever
                // the activity finishes, even when this emission does not finish it.
                captRef.setResult(Activity.RESULT_OK, resultIntent)

                if (value.origin == SelectionOrigin.SELECTED_BY_USER) {
                    // Finish the activity only if the layout was explicitly selected by the user
                    captRef.finish()
                }
            }

            12 -> {
                // Any Number is accepted, for example Int 3 becomes 3.0f and a Double is narrowed.
                val floatValue = (value as Number).toFloat()

                (captured as AdjustableSetting).level.set(floatValue)
            }

            13 -> {
                val intent = Intent(Intent.ACTION_VIEW)
                // The string is parsed as a URI and opened with ACTION_VIEW; startActivity throws
                // ActivityNotFoundException if no app can handle it.
                intent.data = Uri.parse(value as String)
                (captured as RomDetailsActivity).startActivity(intent)
            }
            14 -> {
                // The result is wrapped in LookupLoaded and replaces the flow's value.
                val result = value as LookupResult

                @Suppress("UNCHECKED_CAST")
                (captured as MutableStateFlow<Any?>).value = LookupLoaded(result)
            }
            15 -> {
                val uris = value as Array<Uri>

                captured as ImportSelection

                // hasFiles is true only when at least one URI was picked.
                captured.hasFiles.update(uris.isNotEmpty())
            }
            else -> {
                value as RelayMessage

                val captRef = captured as StateRelay

                val thisRef = captRef.lock

                // Holding the lock while storing and dispatching makes any other emission through
                // this branch wait until both steps are done.
                synchronized(thisRef) {
                    if (value is WrappedMessage) {
                        val currentStateValue = value.payload
                        // A wrapped message is rewrapped in a new PayloadWrapper, saved as
                        // current, and dispatched inside a new WrappedMessage; any other message
                        // is dispatched unchanged.
                        val newValue = PayloadWrapper(currentStateValue as Payload)
                        captRef.current = newValue
                        captRef.dispatch(WrappedMessage(newValue))
                    } else {
                        captRef.dispatch(value)
                    }
                }
            }
        }
    }
}
