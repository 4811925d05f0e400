/*
 * Plain holders for a camera surface request and for frame-drawing state, plus guards for OpenGL
 * calls. A SurfaceSession carries the OutputSpec that says whether the output needs high bit
 * depth, and FrameConfig says whether YUV input is preferred, the choice TextureFormat names.
 * FrameRenderer keeps its initialized flag, its GL thread, its input format and its bound texture,
 * starting at DEFAULT and texture 0. GlChecks tests that flag and that thread, and throws
 * IllegalStateException through check when either is off.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** A camera surface request: what the output surface must hold. */
class SurfaceSession(@JvmField val outputSpec: OutputSpec)

/** The output's dynamic range. */
class OutputSpec(private val highBitDepth: Boolean) {
    fun isHighBitDepth(): Boolean = highBitDepth
}

/** How frames reach the output: whether the camera's transform prefers YUV input. */
class FrameConfig(@JvmField val prefersYuv: Boolean)

/** The input format of the camera texture. */
enum class TextureFormat { DEFAULT, YUV }

/** Draws camera frames with OpenGL on its own thread. */
class FrameRenderer(@JvmField val textureId: Int) {
    /**
     * Holds an AtomicBoolean that starts false; GlChecks.checkInitialized takes it as an
     * AtomicBoolean, so callers cast it first.
     */
    @JvmField val initialized: Any = AtomicBoolean(false)
    @JvmField var glThread: Any? = null
    @JvmField var inputFormat: Any = TextureFormat.DEFAULT
    @JvmField var activeTexture = 0

    /** Binds the texture that frames are read from. */
    fun activateTexture(textureId: Int) {
        activeTexture = textureId
    }
}

/** Processes camera frames through its renderer. */
class SurfaceProcessor(@JvmField val renderer: FrameRenderer)

/** Checks that OpenGL calls come once it is set up, and from its thread. */
object GlChecks {
    /**
     * The message matches the state found. Expected true on a false flag reports not initialized;
     * expected false on a true flag reports already initialized.
     */
    @JvmStatic
    fun checkInitialized(initialized: AtomicBoolean, expected: Boolean) =
        check(initialized.get() == expected) { if (expected) "OpenGL is not initialized" else "OpenGL is already initialized" }

    /**
     * Compares thread identity, so the call must come from the very Thread object stored, not
     * merely a thread with the same name.
     */
    @JvmStatic
    fun checkThread(thread: Thread) = check(Thread.currentThread() === thread) { "Not the OpenGL thread" }
}
