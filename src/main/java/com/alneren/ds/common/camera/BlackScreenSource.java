/*
 * Has no camera to start or stop, is always available and needs no cleanup, so it can stand in for
 * any other source.
 */
package com.alneren.ds.common.camera;

import java.util.Arrays;

/** The DSi camera source used when no camera may or can be used: every frame is black. */
public final class BlackScreenSource implements DSiCameraSource {
    @Override
    public void startCamera(int camera) {
    }

    @Override
    public void stopCamera(int camera) {
    }

    /** Fills width x height 16-bit pixels with black. */
    @Override
    public void captureFrame(int camera, byte[] buffer, int width, int height, boolean mirror) {
        // Two bytes per pixel, clamped to the buffer: 256 x 192 clears 98,304 bytes; mirror is
        // ignored since an all-black frame looks the same either way.
        Arrays.fill(buffer, 0, Math.min(buffer.length, width * height * 2), (byte) 0);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void dispose() {
    }
}
