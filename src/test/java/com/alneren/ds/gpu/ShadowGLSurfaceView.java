// Stand-in for the device's GPU under Robolectric (the GL surface and its render thread): renders on the caller.
package com.alneren.ds.gpu;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Has no render thread: a render request runs the renderer at once on the calling thread, first creating the
 * surface (and telling its size) once the view is laid out, and telling a new size when the view's changes. What
 * was drawn is shown as the view's foreground, so a picture of the screen has it.
 */
@Implements(GLSurfaceView.class)
public class ShadowGLSurfaceView extends ShadowSurfaceView {
    @RealObject
    private GLSurfaceView view;
    private GLSurfaceView.Renderer renderer;
    /**
     * Only stored and returned: no continuous rendering happens, and frames are drawn only by
     * requestRender.
     */
    private int renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
    /**
     * Makes onSurfaceCreated run once for the life of this view.
     */
    private boolean created;
    /**
     * The size last reported to onSurfaceChanged. It starts at 0, so the first frame after
     * creation always reports a size.
     */
    private int width;
    private int height;

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
        // A surface that is made or resized is drawn, as the render thread does.
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                requestRender());
    }

    @Implementation
    protected void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    @Implementation
    protected int getRenderMode() {
        return renderMode;
    }

    @Implementation
    protected void requestRender() {
        // Until a renderer is set and the view has a non-zero size, a request draws nothing. The
        // layout listener asks again once the view is laid out.
        if (renderer == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        if (!created) {
            // The GL and config arguments are null, so the renderer must not use them.
            renderer.onSurfaceCreated(null, null);
            created = true;
        }
        if (view.getWidth() != width || view.getHeight() != height) {
            width = view.getWidth();
            height = view.getHeight();
            renderer.onSurfaceChanged(null, width, height);
        }
        renderer.onDrawFrame(null);
        int[] pixels;
        // Copies the framebuffer under the same lock the GL calls take, so the copy is not read
        // while a draw is writing it.
        synchronized (ShadowGLES20.class) {
            pixels = Gpu.framebuffer.clone();
        }
        // The framebuffer matches the view only when the renderer set its viewport to the whole
        // view and then cleared. Otherwise the foreground is left as it was.
        if (pixels.length == width * height) {
            view.setForeground(new BitmapDrawable(view.getResources(),
                    Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)));
        }
    }

    @Implementation
    protected void queueEvent(Runnable event) {
        // Runs at once on the caller's thread, so the event has finished before queueEvent
        // returns.
        event.run();
    }

    /**
     * There is no render thread to start or stop.
     */
    @Implementation
    protected void onResume() {
    }

    @Implementation
    protected void onPause() {
    }

    /**
     * The surface's lifecycle follows the view's layout instead, through requestRender.
     */
    @Implementation
    protected void surfaceCreated(SurfaceHolder holder) {
    }

    @Implementation
    protected void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
    }

    @Implementation
    protected void surfaceDestroyed(SurfaceHolder holder) {
    }
}
