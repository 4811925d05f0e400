/*
 * Bundles many single-method callbacks into one class: each instance captures two untyped objects
 * and an integer kind, and every interface method casts first and second to the types it expects.
 * Several methods also branch on kind, so an instance is only usable through the methods whose
 * casts match what it was built with; any other call fails with ClassCastException. Nothing is
 * stored on the instance itself, but the captured objects (an AtomicReference, an IntBox, activity
 * fields) carry state across calls. For the inset handlers, the IntBox keeps the toolbar's
 * original inset between inset passes.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Trace
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentContainerView
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import com.alneren.ds.ads.ConsentManager
import com.alneren.ds.ui.romlist.RomListActivity
import com.alneren.ds.ui.settings.SettingsActivity
import com.alneren.ds.ui.settings.fragments.BasePreferenceFragment
import com.alneren.ds.ui.settings.preferences.StoragePickerPreference
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.firebase.FirebaseCommonRegistrar
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * kind selects the branch in attachCompleter, onEvent, collect and onApplyWindowInsets;
 * isSatisfied, applyFrameConfig, restoreStoragePaths and onConsentInfoUpdateFailure ignore it and
 * depend only on the casts of first and second.
 */
class MultiCallback(
    val first: Any,
    val kind: Int,
    val second: Any,
) : OnApplyWindowInsetsListener, InstanceFactory, ConsentInformation.OnConsentInfoUpdateFailureListener, EventSink, ReadyCheck, PreferenceAction, CallbackToFutureAdapter.Resolver<Any?> {
    /**
     * Neither branch completes the future here: kind 13 hands the completer off and returns a
     * descriptive tag, while any other kind schedules work that receives the completer and returns
     * Unit.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any =
        when (kind) {
            13 -> {
                // The completer goes into the shared AtomicReference, so the future completes only
                // when whoever holds that reference uses it; the returned string just labels the
                // future with the request's hash code.
                val request = first as SurfaceSession
                (second as AtomicReference<Any>).set(completer)
                "SurfaceRequest-surface-recreation(${request.hashCode()})"
            }

            else -> {
                // In this branch first is the executor that runs the work and second is the action
                // that produces the result.
                val executor = first as Executor
                val action = second as () -> Any?
                val cancelled = AtomicBoolean(false)
                val onCancel = FlagSetter(cancelled, 1)
                // The listener runs inline on the thread that cancels the future.
                completer.addCancellationListener(onCancel, androidx.work.DirectExecutor.INSTANCE)
                // The listener is registered before the task is queued, so a cancellation that
                // happens while the task is pending or running is already wired to the shared
                // flag.
                executor.execute(CompleterTask(cancelled, completer, action, 1))
                Unit
            }
        }

    /**
     * Polls with side effects: while state.finished is false, each call refreshes the state, moves
     * the window forward and recomputes finished; once finished is true, later calls skip the
     * update and just return it, unless other code clears the flag.
     */
    override fun isSatisfied(): Boolean =
        run {
            val state = first as ScanState
            val timeWindow = second as TimeWindow
            if (!state.finished) {
                state.update()
                // Example: if nextPosition returns 20 and the window's step is 5, the position
                // becomes 20 and finished becomes true exactly when withinLimit rejects 25 for the
                // state's limit.
                val position = TimeWindow.nextPosition(state.source, timeWindow.position)
                timeWindow.position = position
                state.finished = !state.withinLimit(state.limit, position + timeWindow.step)
            }
            state.finished
        }

    /**
     * The input format is YUV only when the output spec is high bit depth and the config prefers
     * YUV; in every other case it is DEFAULT.
     */
    fun applyFrameConfig(config: FrameConfig): Unit =
        run {
            val processor = first as SurfaceProcessor
            val session = second as SurfaceSession
            var format = TextureFormat.DEFAULT
            if (session.outputSpec.isHighBitDepth() && config.prefersYuv) format = TextureFormat.YUV
            val renderer = processor.renderer
            // Both renderer checks run before any renderer state is read or changed.
            GlChecks.checkInitialized(renderer.initialized as AtomicBoolean, true)
            GlChecks.checkThread(renderer.glThread as Thread)
            // The texture is reactivated only when the format really changes, so repeated calls
            // with an unchanged format do no GL work.
            if (renderer.inputFormat as TextureFormat != format) {
                renderer.inputFormat = format
                renderer.activateTexture(renderer.textureId)
            }
        }

    /**
     * The event argument is not used: each branch passes the captured first object to the sink
     * held in second, and kind only decides whether first is cast as ForwardedEvent or
     * QueuedEvent.
     */
    override fun onEvent(event: TaskEvent): Unit =
        when (kind) {
            6 -> {
                val forwarded = first as ForwardedEvent
                (second as EventSink).onEvent(forwarded)
            }

            else -> {
                val queued = first as QueuedEvent
                (second as EventSink).onEvent(queued)
            }
        }

    /**
     * Kind 2 runs the component's factory inside a named trace section; any other kind builds a
     * VersionEntry under the captured name, with the value chosen by the source's kind.
     */
    override fun collect(container: DependencyContainer): Any? =
        when (kind) {
            2 -> {
                val name = first as String
                val component = second as ComponentDef
                // endSection sits in finally, so the trace section is closed even when the factory
                // throws.
                try {
                    Trace.beginSection(name)
                    component.factory.collect(container)
                } finally {
                    Trace.endSection()
                }
            }

            else -> {
                val name = first as String
                val source = second as VersionSource
                // The Context comes from the container, so that container must be able to supply
                // one.
                val context = container.get(Context::class.java) as Context
                val sourceKind = source.kind
                // Kinds 15 and 16 give the target and minimum SDK as text, 17 gives a device form
                // factor, and any other kind gives the installer package; a missing value becomes
                // an empty string. The form-factor checks run in order, so a device that reports
                // both the television and watch features yields "tv".
                val version = when (sourceKind) {
                    15 -> context.applicationInfo?.targetSdkVersion?.toString() ?: ""
                    16 -> context.applicationInfo?.minSdkVersion?.toString() ?: ""
                    17 -> when {
                        context.packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_TELEVISION) -> "tv"
                        context.packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_WATCH) -> "watch"
                        context.packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_AUTOMOTIVE) -> "auto"
                        // FEATURE_EMBEDDED is only checked from API 26 on; older devices fall
                        // through to the empty string.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_EMBEDDED) -> "embedded"
                        else -> ""
                    }

                    else -> {
                        // getInstallerPackageName returns null when the installer is not known,
                        // which gives an empty string; otherwise the name goes through safeValue
                        // first.
                        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                        if (installerPackageName != null) {
                            FirebaseCommonRegistrar.safeValue(installerPackageName)
                        } else {
                            ""
                        }
                    }
                }
                VersionEntry(name, version)
            }
        }

    /**
     * Relaunches the storage picker prefilled with saved data: the preference's first persisted
     * URI and the picker preference's stored paths.
     */
    override fun restoreStoragePaths(preference: Preference): Unit =
        run {
            val launcher = first as ActivityResultLauncher<StoragePickRequest>
            val pickerPreference = second as StoragePickerPreference
            // A null or empty persisted set gives a null uri; with several entries, the one used
            // is whichever the set yields first.
            val persistedStringSet = preference.getPersistedStringSet(null)
            val uri =
                persistedStringSet
                    ?.firstOrNull()
                    ?.let(Uri::parse)
            val paths = pickerPreference.storedPaths
            // Example: "a|b" becomes ["a", "b"], a null string gives a null array in the request,
            // and an empty string gives one empty element.
            val list = paths?.split("|")
            launcher.launch(
                StoragePickRequest(
                    uri,
                    list?.toTypedArray(),
                ),
            )
        }

    /**
     * Kind 0 pads a preference list, kinds 9 and 11 lay out the rom list and settings screens, and
     * any other kind lays out from a bundle of view references; every branch reads insets with the
     * same type mask, 647.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat =
        when (kind) {
            0 -> run {
                val recyclerView = first as RecyclerView
                val fragment = second as BasePreferenceFragment
                val systemInsets = insets.getInsets(647)
                // Bottom padding is the system bottom inset plus 16dp in pixels plus the settings
                // activity's bottom bar height, which is 0 when the host is not a
                // SettingsActivity. Example: a bottom inset of 48px, density 2.75 and no bar give
                // 48 + 44 + 0 = 92px.
                val extraPadding = (16f * recyclerView.resources.displayMetrics.density).toInt()
                val hostActivity = fragment.activity
                val activity = if (hostActivity is SettingsActivity) hostActivity else null
                val bottomBarHeight = activity?.bottomBarHeight ?: 0
                val bottomPadding = systemInsets.bottom + extraPadding + bottomBarHeight
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
                // Returning CONSUMED means the view's children do not receive these insets.
                WindowInsetsCompat.CONSUMED
            }

            9 -> run {
                val romListActivity = first as RomListActivity
                val initialInset = second as IntBox
                val systemInsets = insets.getInsets(647)
                val top = systemInsets.top
                val right = systemInsets.right
                val left = systemInsets.left
                val bottom = systemInsets.bottom
                // The activity keeps the raw bottom inset before any view is changed.
                romListActivity.bottomInset = bottom
                // -1 means the toolbar's own inset has not been captured yet
                if (initialInset.value == -1) {
                    val binding = romListActivity.binding
                    initialInset.value = (binding.toolbar as MaterialToolbar).contentInsetLeft
                }
                val binding = romListActivity.binding
                val toolbar = binding.toolbar as MaterialToolbar
                // Because the original toolbar inset is captured only once, every pass adds the
                // current left inset to that original and not to an already enlarged value.
                // Example: an original of 16 with a left inset of 24 gives 40 on each pass, not
                // 40, then 64.
                val insetLeft = initialInset.value + left
                val contentInsetRight = toolbar.contentInsetRight
                toolbar.setContentInsetsAbsolute(insetLeft, contentInsetRight)
                val paddingBinding = romListActivity.binding
                val paddedToolbar = paddingBinding.toolbar as MaterialToolbar
                // Side insets become toolbar padding, so its content stays clear of the left and
                // right system areas.
                paddedToolbar.setPadding(left, paddedToolbar.paddingTop, right, paddedToolbar.paddingBottom)
                val topBinding = romListActivity.binding
                val topView = topBinding.topInsetView as View
                val layoutParams = topView.layoutParams
                // Each layout-params lookup here must return non-null, or the branch throws
                // NullPointerException; the containers also have to use MarginLayoutParams, or the
                // casts fail.
                if (layoutParams != null) {
                    // The top spacer view is sized to the top inset.
                    layoutParams.height = top
                    topView.layoutParams = layoutParams
                    val containerBinding = romListActivity.binding
                    val container = containerBinding.fragmentContainer as FragmentContainerView
                    val containerParams = container.layoutParams
                    if (containerParams != null) {
                        val marginParams = containerParams as ViewGroup.MarginLayoutParams
                        marginParams.leftMargin = left
                        marginParams.rightMargin = right
                        container.layoutParams = marginParams
                        val bottomBinding = romListActivity.binding
                        val bottomContainer = bottomBinding.bottomContainer as FrameLayout
                        val bottomParams = bottomContainer.layoutParams
                        if (bottomParams != null) {
                            val bottomMarginParams = bottomParams as ViewGroup.MarginLayoutParams
                            bottomMarginParams.leftMargin = left
                            bottomMarginParams.rightMargin = right
                            // Only the bottom container takes the bottom inset as a margin; the
                            // fragment container gets side margins only.
                            bottomMarginParams.bottomMargin = bottom
                            bottomContainer.layoutParams = bottomMarginParams
                            // onInsetsApplied runs only after every margin is set. The returned
                            // insets drop left, top and right, so views further down only see the
                            // bottom inset.
                            romListActivity.onInsetsApplied()
                            insets.inset(left, top, right, 0)
                        } else {
                            throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                        }
                    } else {
                        throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                    }
                } else {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                }
            }

            11 -> run {
                val settingsActivity = first as SettingsActivity
                val initialInset = second as IntBox
                val systemInsets = insets.getInsets(647)
                val top = systemInsets.top
                val right = systemInsets.right
                val left = systemInsets.left
                val bottom = systemInsets.bottom
                settingsActivity.bottomInset = bottom
                if (initialInset.value == -1) {
                    val binding = settingsActivity.binding
                    // Unlike the rom list branch, this captures the toolbar's
                    // start-with-navigation inset rather than its left inset.
                    initialInset.value = (binding.toolbar as MaterialToolbar).contentInsetStartWithNavigation
                }
                val binding = settingsActivity.binding
                // The start side depends on the toolbar's layout direction
                val startInset =
                    if ((binding.toolbar as MaterialToolbar).layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                        left
                    } else {
                        right
                    }
                val navigationBinding = settingsActivity.binding
                (navigationBinding.toolbar as MaterialToolbar).setContentInsetStartWithNavigation(initialInset.value + startInset)
                val paddingBinding = settingsActivity.binding
                val toolbar = paddingBinding.toolbar as MaterialToolbar
                toolbar.setPadding(left, toolbar.paddingTop, right, toolbar.paddingBottom)
                val topBinding = settingsActivity.binding
                val topView = topBinding.topInsetView as View
                val layoutParams = topView.layoutParams
                if (layoutParams != null) {
                    layoutParams.height = top
                    topView.layoutParams = layoutParams
                    val containerBinding = settingsActivity.binding
                    val container = containerBinding.fragmentContainer as FragmentContainerView
                    val containerParams = container.layoutParams
                    if (containerParams != null) {
                        val marginParams = containerParams as ViewGroup.MarginLayoutParams
                        marginParams.leftMargin = left
                        marginParams.rightMargin = right
                        container.layoutParams = marginParams
                        val bottomBinding = settingsActivity.binding
                        val bottomContainer = bottomBinding.bottomContainer as FrameLayout
                        val bottomParams = bottomContainer.layoutParams
                        if (bottomParams != null) {
                            val bottomMarginParams = bottomParams as ViewGroup.MarginLayoutParams
                            bottomMarginParams.leftMargin = left
                            bottomMarginParams.rightMargin = right
                            bottomMarginParams.bottomMargin = bottom
                            bottomContainer.layoutParams = bottomMarginParams
                            // The activity is notified only after all margins are set; the
                            // returned insets keep only the bottom part.
                            settingsActivity.onInsetsApplied()
                            insets.inset(left, top, right, 0)
                        } else {
                            throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                        }
                    } else {
                        throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                    }
                } else {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                }
            }

            else -> run {
                // Unlike kinds 9 and 11, this branch has no activity to store the inset on or
                // notify, no fragment container and no bottom margin, so the bottom inset is left
                // in the returned insets.
                val initialInset = first as IntBox
                val views = second as ViewRefs
                val toolbar = views.toolbar as MaterialToolbar
                val systemInsets = insets.getInsets(647)
                val top = systemInsets.top
                val right = systemInsets.right
                val left = systemInsets.left
                // As in the other branches, -1 marks that the toolbar's own left inset has not
                // been captured yet.
                if (initialInset.value == -1) {
                    initialInset.value = toolbar.contentInsetLeft
                }
                val insetLeft = initialInset.value + left
                val contentInsetRight = toolbar.contentInsetRight
                toolbar.setContentInsetsAbsolute(insetLeft, contentInsetRight)
                toolbar.setPadding(left, toolbar.paddingTop, right, toolbar.paddingBottom)
                val topView = views.topInsetView as View
                val layoutParams = topView.layoutParams
                if (layoutParams != null) {
                    layoutParams.height = top
                    topView.layoutParams = layoutParams
                    val bottomContainer = views.bottomContainer as FrameLayout
                    val containerParams = bottomContainer.layoutParams
                    if (containerParams != null) {
                        val marginParams = containerParams as ViewGroup.MarginLayoutParams
                        marginParams.leftMargin = left
                        marginParams.rightMargin = right
                        bottomContainer.layoutParams = marginParams
                        // Left, top and right are removed from the returned insets; the bottom is
                        // passed on unchanged.
                        insets.inset(left, top, right, 0)
                    } else {
                        throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                    }
                } else {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                }
            }
        }

    /**
     * The captured consent information and callback go to ConsentManager together with the error.
     */
    override fun onConsentInfoUpdateFailure(e: FormError) {
        ConsentManager.onConsentInfoUpdateFailed(
            first as ConsentInformation,
            second as ConsentCallback,
            e,
        )
    }
}
