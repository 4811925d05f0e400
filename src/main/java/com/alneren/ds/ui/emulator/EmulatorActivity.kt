/*
 * Loads a ROM or firmware into the core on creation, then runs it with a main-thread Handler loop
 * that fills a direct frame buffer every 16 ms and asks the GL surface to redraw. SurfaceRenderer,
 * on the GL thread, uploads that buffer to a texture only when a new frame has arrived and draws
 * through ScreenRenderer, whose settings follow the view model's render state. The buffer and its
 * two flags are shared by both threads and touched only while holding the buffer's lock. onResume
 * starts the loop and onPause stops it; onDestroy logs the session, stops and disposes the cameras
 * and closes the core.
 */
package com.alneren.ds.ui.emulator

import android.Manifest
import android.content.SharedPreferences
import android.net.Uri
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.alneren.ds.AppComponent
import com.alneren.ds.DrasticDSApplication
import com.alneren.ds.analytics.AnalyticsManager
import com.alneren.ds.common.camera.BlackScreenSource
import com.alneren.ds.common.camera.DSiCameraSource
import com.alneren.ds.common.camera.DeviceCameraSource
import com.alneren.ds.core.EmulatorCore
import com.alneren.ds.domain.model.ConsoleType
import com.alneren.ds.domain.model.RendererConfiguration
import com.alneren.ds.ui.EmulatorLauncher
import com.alneren.ds.ui.layouteditor.LayoutGeometry
import com.drasticds.emulator.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import unnamed.BiosSetup
import unnamed.Bounds
import unnamed.CameraSourceType
import unnamed.ConfigValue
import unnamed.DsiCameraController
import unnamed.FilterMode
import unnamed.HistoryEntity
import unnamed.InputFilterCoroutine
import unnamed.LayoutCache
import unnamed.LayoutConfig
import unnamed.LayoutItem
import unnamed.LayoutKey
import unnamed.LayoutPair
import unnamed.LayoutResolver
import unnamed.MediaInfo
import unnamed.MediaSource
import unnamed.Orientation
import unnamed.Padding
import unnamed.PermissionChecker
import unnamed.Presenter
import unnamed.ScaleSettings
import unnamed.ScreenFrame
import unnamed.ScreenLayout
import unnamed.ScreenPosition
import unnamed.ScreenRect
import unnamed.ScreenRenderer
import unnamed.ScreenState
import unnamed.Size
import unnamed.dispatchPermissionResults
import java.io.IOException
import java.nio.ByteBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * The emulator screen: runs the ROM of [EmulatorLauncher.EXTRA_ROM_URI] (or of the intent's data, a ROM file opened from another app)
 * on the core and draws its two screens with the ROM's layout
 * (or the default one) over the layout's background. A ROM that cannot be opened shows the launch failure.
 */
class EmulatorActivity : AppCompatActivity() {
    /**
     * Set first thing in onCreate; each request it queues is launched through permissionRequest.
     */
    lateinit var permissionHandler: PermissionChecker
    lateinit var cameraController: DsiCameraController

    /**
     * Created before the ROM is loaded, so onDestroy can close it even when the launch failed.
     */
    private lateinit var core: EmulatorCore
    /**
     * Null when the ROM could not be loaded, which keeps onResume from starting the frame loop.
     */
    private var surface: GLSurfaceView? = null
    /**
     * The ROM's stored layout; null makes onSurfaceChanged fall back to the default layout for the
     * view's size.
     */
    private var layout: ScreenLayout? = null
    private val handler = Handler(Looper.getMainLooper())
    /** The core's latest frame; guarded by itself, as the GL thread uploads it. */
    private val frame = ByteBuffer.allocateDirect(EmulatorCore.FRAME_BYTES)
    /**
     * True from the first core frame on and never reset; onDrawFrame hands it to the renderer with
     * the texture.
     */
    private var frameReady = false
    /**
     * Set by each new frame and cleared once it is uploaded, so a frame is copied into the texture
     * once however often it is drawn.
     */
    private var frameChanged = false
    /**
     * -1 until a ROM has started; onDestroy logs a session only when it is set, then resets it.
     */
    private var sessionStart = -1L

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        lifecycleScope.launch { dispatchPermissionResults(it, this@EmulatorActivity) }
    }

    private val frameLoop = object : Runnable {
        override fun run() {
            synchronized(frame) {
                core.runFrame(frame)
                frameReady = true
                frameChanged = true
            }
            surface?.requestRender()
            // The next frame is scheduled 16 ms after this one finishes, so a frame that takes 4
            // ms gives one frame about every 20 ms.
            handler.postDelayed(this, FRAME_MILLIS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionHandler = PermissionChecker(this)
        // Each permission the checker asks for is launched as its own one-element request; the
        // results go back through dispatchPermissionResults.
        lifecycleScope.launch { permissionHandler.pendingRequests.collect { permissionRequest.launch(arrayOf(it)) } }
        cameraController = DsiCameraController(
            mapOf(
                CameraSourceType.DEVICE_CAMERA to DeviceCameraSource(this),
                CameraSourceType.BLACK_SCREEN to BlackScreenSource(),
            ),
        )

        // The view model takes the console type of the settings (CoroutineTask 10) and opens the ROM (9); on the
        // main thread both are done when they return.
        val presenter = ViewModelProvider(this)[Presenter::class.java]
        val console = PreferenceManager.getDefaultSharedPreferences(this).getString(KEY_CONSOLE_TYPE, null)
        // An unset or unknown console type falls back to DS.
        presenter.setConsoleType(ConsoleType.entries.firstOrNull { it.consoleType.toString() == console } ?: ConsoleType.DS)
        // Intent data, such as a file opened from another app, goes first; otherwise the rom_uri
        // extra is opened, or an empty string when it is missing.
        intent.data?.let(presenter::openRom) ?: presenter.openRom(intent.getStringExtra(EmulatorLauncher.EXTRA_ROM_URI).orEmpty())
        // This URI string keys the core load, the stored layout choice and the history entry.
        val romUri = presenter.state.value.toString()
        val component = (application as DrasticDSApplication).generatedComponent() as AppComponent
        core = EmulatorCore(component.uriFileHandler.get())
        core.consoleType = presenter.consoleType.value
        core.cameraController = cameraController
        val bios = BiosSetup(this)
        // One entry per BIOS key in the key order of SIZES, with an empty string where no file is
        // set, so each key keeps its position in the list.
        if (bios.enabled) core.biosFiles = BiosSetup.SIZES.keys.map { bios.uri(it)?.toString().orEmpty() }
        try {
            // The firmware flag makes the core boot the file as firmware instead of loading it as
            // a ROM.
            if (intent.getBooleanExtra(EmulatorLauncher.EXTRA_BOOT_FIRMWARE, false)) core.bootFirmware(romUri) else core.loadRom(romUri)
        } catch (e: IOException) {
            showLaunchFailure(romUri)
            // Returning here leaves the layout, surface and session unset; the dialog finishes the
            // activity.
            return
        }

        // Null when the ROM has no layout chosen or the chosen id matches no stored layout.
        layout = component.romSettingsRepository.get().layoutId(romUri)
            ?.let { component.layoutRepository.get().get(it)?.layout }
        val renderer = ScreenRenderer(this)
        // The renderer follows the video settings, as the view model reads them (CoroutineTask 11).
        presenter.followVideoSettings(videoSettings())
        // A plain setting until the view model's first render state arrives.
        renderer.settings = ScaleSettings(FilterMode.NONE, 1)
        lifecycleScope.launch {
            // Null states are skipped; each new setting redraws at once, since the surface draws
            // only on request.
            presenter.renderState.filterNotNull().collect {
                renderer.settings = it
                surface?.requestRender()
            }
        }
        // A background is set only when the layout names one still in the repository; layout is
        // non-null inside this chain, as it starts from it.
        layout?.backgroundId?.let { component.backgroundRepository.get().get(it) }?.let {
            renderer.mediaSource = MediaSource(MediaInfo(Uri.fromFile(it.file)), layout!!.backgroundMode)
        }
        surface = GLSurfaceView(this).apply {
            setEGLContextClientVersion(3)
            setRenderer(SurfaceRenderer(renderer))
            renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
        }
        setContentView(surface)

        // Set only after a successful load, so a failed launch never logs a session.
        sessionStart = SystemClock.elapsedRealtime()
        AnalyticsManager.logGameStarted()
        val history = component.database.get().historyDao
        // The play is written on the IO dispatcher and stamped with wall-clock time, while the
        // session length uses the elapsed clock.
        lifecycleScope.launch(Dispatchers.IO) { history.addPlay(HistoryEntity(0, romUri, System.currentTimeMillis())) }
        // A DSi-mode game has the DSi's cameras: the front one is switched on for the session, with the device's
        // camera once the permission is granted, else a black picture.
        if (core.isDsiMode) {
            lifecycleScope.launch {
                val granted = permissionHandler.hasPermission(Manifest.permission.CAMERA)
                cameraController.select(if (granted) CameraSourceType.DEVICE_CAMERA else CameraSourceType.BLACK_SCREEN)
                cameraController.start(DSiCameraSource.FrontCamera)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Without a surface the ROM failed to load, and no frame loop is started.
        surface?.let {
            it.onResume()
            handler.post(frameLoop)
        }
    }

    override fun onPause() {
        // The loop is stopped before the surface pauses, so no frame asks a paused surface to
        // render.
        handler.removeCallbacks(frameLoop)
        surface?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        if (sessionStart >= 0) {
            // Whole seconds, truncated: 90,500 ms logs 90.
            AnalyticsManager.logGameSessionFinished((SystemClock.elapsedRealtime() - sessionStart) / 1000)
            sessionStart = -1
        }
        // Cameras are stopped before their sources are disposed, and the core is closed last.
        cameraController.stop()
        cameraController.sources.values.forEach { it.dispose() }
        core.close()
        super.onDestroy()
    }

    private fun showLaunchFailure(romUri: String) {
        AlertDialog.Builder(this)
            .setTitle(R.string.emulator_launch_failed)
            .setMessage(getString(R.string.emulator_launch_failed_message, Uri.parse(romUri).lastPathSegment ?: romUri))
            .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
            .setOnCancelListener { finish() }
            .show()
    }

    /** The video settings now and at each change. */
    private fun videoSettings(): Flow<RendererConfiguration> = callbackFlow {
        val preferences = PreferenceManager.getDefaultSharedPreferences(this@EmulatorActivity)
        // Resolution scaling is always 1, and an unset filtering setting reads as NONE.
        fun read() = RendererConfiguration(
            preferences.getString(KEY_VIDEO_FILTERING, null)?.let(FilterMode::valueOf) ?: FilterMode.NONE, 1,
        )
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == KEY_VIDEO_FILTERING) trySend(read())
        }
        // The current value is sent before the listener is registered, so a collector always
        // starts with one value.
        trySend(read())
        preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    /** Runs on the GL thread: uploads the core's frames and draws them through the [ScreenRenderer]. */
    private inner class SurfaceRenderer(private val renderer: ScreenRenderer) : GLSurfaceView.Renderer {
        private var frameTexture = 0

        override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
            renderer.initialize()
            val textures = IntArray(1)
            GLES20.glGenTextures(1, textures, 0)
            frameTexture = textures[0]
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameTexture)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            // A new context has lost the old texture, so the last frame, if there is one, is
            // marked for upload again.
            synchronized(frame) { frameChanged = frameReady }
        }

        override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
            GLES20.glViewport(0, 0, width, height)
            renderer.viewWidth = width.toFloat()
            renderer.viewHeight = height.toFloat()
            // The ROM's layout, kept inside the view, else the default layout for the view's size.
            val key = LayoutKey(
                Size(width, height), 0, if (height >= width) Orientation.PORTRAIT else Orientation.LANDSCAPE, Padding.NONE,
                LayoutConfig(ConfigValue(null, false), null),
            )
            // The stored layout is offered only under this exact key; with none, the resolver gets
            // an empty state.
            val stored = layout?.let { mapOf(key to LayoutPair(it, null)) } ?: emptyMap()
            val resolved = InputFilterCoroutine(LayoutResolver(LayoutCache()), null, 2).invoke(ScreenState(stored), key, null)
            @Suppress("UNCHECKED_CAST")
            val items = ((resolved as Pair<*, *>).second as LayoutPair).first.components as List<LayoutItem>
            val top = items.firstOrNull { it.kind == ScreenPosition.TOP_SCREEN }
            val bottom = items.firstOrNull { it.kind == ScreenPosition.BOTTOM_SCREEN }
            // Hidden or missing screens get no rect; a missing screen's alpha is 1, and the last
            // flag is true when the bottom screen's item comes after the top one's, a missing item
            // counting as index -1.
            renderer.setLayout(
                top?.takeIf { it.visible }?.bounds?.let(::rect), bottom?.takeIf { it.visible }?.bounds?.let(::rect),
                top?.alpha ?: 1f, bottom?.alpha ?: 1f, items.indexOf(bottom) > items.indexOf(top),
            )
            // The background is fitted to the view's size when it is loaded.
            renderer.pendingLoad = true
        }

        override fun onDrawFrame(gl: GL10?) {
            // The upload and the flag reads happen under the lock, so the frame loop cannot change
            // the buffer mid-upload.
            val ready = synchronized(frame) {
                if (frameChanged) {
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameTexture)
                    GLES20.glTexImage2D(
                        GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, EmulatorCore.SCREEN_WIDTH, EmulatorCore.FRAME_HEIGHT, 0,
                        GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, frame,
                    )
                    frameChanged = false
                }
                frameReady
            }
            renderer.draw(ScreenFrame(ready, frameTexture))
        }

        private fun rect(bounds: Bounds) = ScreenRect(bounds.left, bounds.top, bounds.width, bounds.height)
    }

    companion object {
        /** The video setting of the filter mode, a FilterMode name. */
        const val KEY_VIDEO_FILTERING = "video_filtering"
        const val KEY_CONSOLE_TYPE = "console_type"
        /**
         * At most about 62 frames per second (1000 / 16 = 62.5), fewer by the time each frame
         * takes.
         */
        private const val FRAME_MILLIS = 16L
    }
}
