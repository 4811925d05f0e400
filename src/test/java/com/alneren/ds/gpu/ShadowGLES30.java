// Stand-in for the device's GPU under Robolectric (OpenGL ES 3 vertex array calls).
package com.alneren.ds.gpu;

import android.opengl.GLES30;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GLES30.class)
public class ShadowGLES30 {
    @Implementation
    protected static void glGenVertexArrays(int n, int[] arrays, int offset) {
        // These methods are not on ShadowGLES20's class lock, so they take that lock by hand
        // before touching Gpu's id counter.
        synchronized (ShadowGLES20.class) {
            // Vertex array ids come from the same counter as every other GL object.
            Gpu.generate(n, arrays, offset);
        }
    }

    /**
     * Binding a vertex array is ignored, so draws read the buffer bound with glBindBuffer.
     */
    @Implementation
    protected static void glBindVertexArray(int array) {
    }
}
