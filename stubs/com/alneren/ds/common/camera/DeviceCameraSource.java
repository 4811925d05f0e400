// Stand-in for the device's camera (the camera hardware behind the DSi camera source): makes its own pictures.
package com.alneren.ds.common.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * A camera source over the device's cameras: available when the device has a camera and the app may use it. A
 * started camera gives a moving colour gradient (16-bit little-endian RGB555 pixels), one step per captured frame.
 */
public final class DeviceCameraSource implements DSiCameraSource {
    private final Context context;
    private final boolean[] started = new boolean[2];
    private int frame;

    public DeviceCameraSource(Context context) {
        this.context = context;
    }

    @Override
    public synchronized void startCamera(int camera) {
        started[camera] = true;
    }

    @Override
    public synchronized void stopCamera(int camera) {
        started[camera] = false;
    }

    @Override
    public synchronized void captureFrame(int camera, byte[] buffer, int width, int height, boolean mirror) {
        if (!started[camera]) {
            throw new IllegalStateException("Camera " + camera + " is not started");
        }
        frame++;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int column = mirror ? width - 1 - x : x;
                int red = (column * 31 / Math.max(1, width - 1) + frame) & 31;
                int green = y * 31 / Math.max(1, height - 1);
                int blue = camera == FrontCamera ? 31 : 8;
                int pixel = red | green << 5 | blue << 10;
                int index = (y * width + x) * 2;
                buffer[index] = (byte) pixel;
                buffer[index + 1] = (byte) (pixel >> 8);
            }
        }
    }

    @Override
    public boolean isAvailable() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public synchronized void dispose() {
        started[0] = false;
        started[1] = false;
    }
}
