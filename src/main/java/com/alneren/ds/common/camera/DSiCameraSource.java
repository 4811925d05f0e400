/*
 * Contract for a camera backend that starts and stops the front or back camera and copies frames
 * into a caller-supplied buffer.
 */
package com.alneren.ds.common.camera;

import unnamed.CameraSourceCompanion;

public interface DSiCameraSource {
    int FrontCamera = 1;
    int BackCamera = 0;
    CameraSourceCompanion Companion = CameraSourceCompanion.INSTANCE;

    void startCamera(int camera);
    void stopCamera(int camera);
    void captureFrame(int camera, byte[] buffer, int width, int height, boolean mirror);
    boolean isAvailable();
    void dispose();
}
