// Stand-in for the device's GPU under Robolectric (bitmap uploads of GLUtils).
package com.alneren.ds.gpu;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GLUtils.class)
public class ShadowGLUtils {
    @Implementation
    protected static void texImage2D(int target, int level, Bitmap bitmap, int border) {
        ByteBuffer pixels = ByteBuffer.allocate(bitmap.getWidth() * bitmap.getHeight() * 4);
        bitmap.copyPixelsToBuffer(pixels);
        synchronized (ShadowGLES20.class) {
            Gpu.upload(bitmap.getWidth(), bitmap.getHeight(), pixels.array());
        }
    }
}
