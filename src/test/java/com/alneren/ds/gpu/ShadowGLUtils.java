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
        // GL takes the bitmap as RGBA bytes, whatever byte order the host's bitmaps keep
        int[] colors = new int[bitmap.getWidth() * bitmap.getHeight()];
        // getPixels gives unpremultiplied ARGB ints, one per pixel, in rows from the top.
        bitmap.getPixels(colors, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        ByteBuffer pixels = ByteBuffer.allocate(colors.length * 4);
        for (int color : colors) {
            // Moves alpha from the top byte to the bottom. ByteBuffer writes big-endian by
            // default, so each pixel is stored as R, G, B, A. For example, 0x80FF0000 becomes
            // 0xFF000080, stored as FF 00 00 80.
            pixels.putInt(color << 8 | color >>> 24);
        }
        // Takes the lock the GLES shadows hold, because Gpu's texture map is shared with them.
        synchronized (ShadowGLES20.class) {
            // Level, border and target are ignored; the upload replaces the bound texture's
            // pixels.
            Gpu.upload(bitmap.getWidth(), bitmap.getHeight(), pixels.array());
        }
    }
}
