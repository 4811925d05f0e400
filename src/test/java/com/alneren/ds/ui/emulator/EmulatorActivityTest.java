/*
 * Robolectric tests of EmulatorActivity with native graphics. The Gpu used in these tests records
 * each draw and each texture upload, and lastDraw, quad and bottomScreen read those records back.
 * rom() writes ROM files with a valid header checksum, and useLayout binds them to stored layouts
 * through the layout and ROM settings repositories. run() builds the activity and idles the main
 * looper for 100 ms so that frames get drawn. Gpu.reset() before a run clears older records, so
 * lastDraw sees only that run. Analytics events, history rows, launch-failure dialogs, firmware
 * boot and the choice of camera source are checked in the same way.
 */
package com.alneren.ds.ui.emulator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLES20;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.alneren.ds.AppComponent;
import com.alneren.ds.common.camera.BlackScreenSource;
import com.alneren.ds.common.camera.DeviceCameraSource;
import com.alneren.ds.core.EmulatorCore;
import com.alneren.ds.DrasticDSApplication;
import com.alneren.ds.gpu.Gpu;
import com.alneren.ds.ui.EmulatorLauncher;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.BiosSetup;
import unnamed.Bounds;
import unnamed.HistoryEntity;
import unnamed.LayoutItem;
import unnamed.ScaleMode;
import unnamed.ScreenLayout;
import unnamed.ScreenPosition;

/** The emulator screen over the core and GPU stand-ins: ROMs made here, layouts and backgrounds from the stores. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmulatorActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppComponent component = (AppComponent) ((DrasticDSApplication) app).generatedComponent();

    @Test
    public void drawsTheCoresScreensWhereEachLayoutPutsThemWithTheVideoFilter() throws IOException {
        File image = new File(app.getFilesDir(), "sky.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 40 × 30 image, so the background texture can be recognized by its width.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UUID background = component.backgroundRepository.get().add(Uri.fromFile(image), "sky").getId();
        String sideBySide = rom("side.nds", 0);
        String stacked = rom("stacked.nds", 0);
        // A side-by-side layout with the background stretched to the whole view.
        useLayout(sideBySide, new ScreenLayout(background, ScaleMode.STRETCH, Arrays.asList(
                new LayoutItem(new Bounds(0, 0, 160, 120), ScreenPosition.TOP_SCREEN, 1f, true),
                new LayoutItem(new Bounds(160, 0, 160, 120), ScreenPosition.BOTTOM_SCREEN, 1f, true))));
        // Uses the constructor without a background, which is why no background draw is expected
        // for this ROM.
        useLayout(stacked, new ScreenLayout(Arrays.asList(
                new LayoutItem(new Bounds(32, 10, 256, 192), ScreenPosition.TOP_SCREEN, 1f, true),
                new LayoutItem(new Bounds(32, 202, 256, 192), ScreenPosition.BOTTOM_SCREEN, 1f, true))));

        Gpu.reset();
        run(sideBySide).pause().stop().destroy();
        // Given quad's 30 floats per quad, a count of 12 picks the two-screen draw and 6 the
        // single background quad.
        Gpu.Draw screens = lastDraw(12);
        assertArrayEquals(new int[] {0, 0, 160, 120}, quad(screens, 0.0f));
        assertArrayEquals(new int[] {160, 0, 160, 120}, quad(screens, 1.0f));
        assertTrue(isCoreFrame(sideBySide, Gpu.texture(screens.texture)));
        // Without a filtering preference, the screens are sampled with GL_NEAREST.
        assertEquals(GLES20.GL_NEAREST, screens.filter);
        Gpu.Draw sky = lastDraw(6);
        assertEquals(40, Gpu.texture(sky.texture).width);
        // STRETCH makes the background cover the full viewport.
        assertArrayEquals(new int[] {0, 0, screens.viewport[2], screens.viewport[3]}, Gpu.rect(sky.vertices, 0, 4, sky.viewport));

        // Setting the preference to LINEAR must switch the screens' filter on the next run.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(EmulatorActivity.KEY_VIDEO_FILTERING, "LINEAR").commit();
        Gpu.reset();
        run(stacked).pause().stop().destroy();
        screens = lastDraw(12);
        assertArrayEquals(new int[] {32, 10, 256, 192}, quad(screens, 0.0f));
        assertArrayEquals(new int[] {32, 202, 256, 192}, quad(screens, 1.0f));
        assertTrue(isCoreFrame(stacked, Gpu.texture(screens.texture)));
        assertEquals(GLES20.GL_LINEAR, screens.filter);
        assertEquals(null, lastDraw(6));
    }

    @Test
    public void leavingLogsTheSessionWithItsDuration() throws IOException {
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(app).getEvents();
        ActivityController<EmulatorActivity> emulator = run(rom("game.nds", 0));
        // Moves the system clock 75 seconds forward, and the session's duration is taken from that
        // clock.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(75));
        emulator.pause().stop().destroy();

        List<FirebaseAnalytics.Event> logged = FirebaseAnalytics.getInstance(app).getEvents();
        // Keeps only the events logged by this session.
        logged = logged.subList(events.size(), logged.size());
        assertEquals(2, logged.size());
        assertEquals("game_session_started", logged.get(0).name);
        assertEquals("game_session_finished", logged.get(1).name);
        assertEquals(75, logged.get(1).params.getLong("duration_seconds"));
    }

    @Test
    public void aRomFileOpenedFromAnotherAppRunsAndIsKeptInTheHistory() throws Exception {
        String romUri = rom("shared.nds", 0);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(romUri), "application/octet-stream");
        // The manifest lets EmulatorActivity take a VIEW of an octet-stream file from another app.
        assertEquals(EmulatorActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        Gpu.reset();
        Robolectric.buildActivity(EmulatorActivity.class, view).setup();
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(isCoreFrame(romUri, Gpu.texture(lastDraw(12).texture)));

        List<HistoryEntity> plays = null;
        // The history row is written in the background. The loop polls for about one second, and
        // each query runs off the main thread.
        for (int i = 0; i < 100 && (plays == null || plays.isEmpty()); i++) {
            Thread.sleep(10);
            plays = Executors.newSingleThreadExecutor().submit(() -> component.database.get().getHistoryDao().getRecentPlays(1)).get();
        }
        assertEquals(romUri, plays.get(0).romUri);
    }

    @Test
    public void aMissingOrInvalidRomShowsTheLaunchFailure() throws IOException {
        File broken = new File(app.getFilesDir(), "broken.nds");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            // 1 KiB of zeros, so the header check fails while the file still exists.
            out.write(new byte[0x400]);
        }
        String[] roms = {Uri.fromFile(new File(app.getFilesDir(), "missing.nds")).toString(),
                Uri.fromFile(broken).toString()};
        for (String rom : roms) {
            // The event count before the run, used to check that a failed launch logs no session.
            int logged = FirebaseAnalytics.getInstance(app).getEvents().size();
            EmulatorActivity activity = run(rom).get();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            TextView message = dialog.findViewById(android.R.id.message);
            // The dialog names the file that could not be opened.
            assertTrue(message.getText().toString().contains(Uri.parse(rom).getLastPathSegment()));
            assertEquals(logged, FirebaseAnalytics.getInstance(app).getEvents().size());
            // The positive button closes the activity once the main looper has run.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void theFirmwareBootsWithoutAHeaderAndTheCustomBiosFilesMustOpen() throws IOException {
        File firmware = new File(app.getFilesDir(), "firmware.bin");
        // 256 KiB of zeros, with no ROM header at all.
        Files.write(firmware.toPath(), new byte[262144]);
        Gpu.reset();
        Robolectric.buildActivity(EmulatorActivity.class, new Intent(app, EmulatorActivity.class)
                .putExtra(EmulatorLauncher.EXTRA_ROM_URI, Uri.fromFile(firmware).toString())
                .putExtra(EmulatorLauncher.EXTRA_BOOT_FIRMWARE, true)).setup();
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // With the boot-firmware flag set, the headerless file runs without an error dialog and
        // frames are drawn.
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(lastDraw(12));

        // Enables the custom BIOS and points bios7_uri at a file that does not exist, so the next
        // launch fails.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(BiosSetup.KEY_ENABLED, true)
                .putStringSet("bios7_uri", Collections.singleton(Uri.fromFile(new File(app.getFilesDir(), "gone.bin")).toString()))
                .commit();
        run(rom("game.nds", 0));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theDsiCameraRunsOnTheDsiConsoleAndFallsBackToTheBlackScreen() throws IOException {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        String dsiRom = rom("camera.nds", 0x02);
        ActivityController<EmulatorActivity> ds = run(dsiRom);
        // Under the default console type, a DSi-enhanced ROM gets no camera source.
        assertNull(ds.get().cameraController.getActiveSource());
        ds.pause().stop().destroy();
        dsiConsole();
        EmulatorActivity activity = run(dsiRom).get();
        // On the DSi console without any camera feature, the source is the black screen, even
        // though permission is granted.
        assertTrue(activity.cameraController.getActiveSource() instanceof BlackScreenSource);

        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        activity = run(dsiRom).get();
        // Once the device reports a camera, the device camera becomes the source.
        assertTrue(activity.cameraController.getActiveSource() instanceof DeviceCameraSource);
        // Asks the device source for a 32 × 24 frame at two bytes per pixel.
        activity.cameraController.getActiveSource().captureFrame(1, new byte[32 * 24 * 2], 32, 24, false);
    }

    @Test
    public void theCameraPermissionGoesThroughItsChannelAndTheCamerasPicturesShowOnTheBottomScreen() throws IOException {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        String dsiRom = rom("camera.nds", 0x02);
        String[] camera = {Manifest.permission.CAMERA};
        dsiConsole();

        Gpu.reset();
        ActivityController<EmulatorActivity> deniedRun = run(dsiRom);
        EmulatorActivity denied = deniedRun.get();
        // Starting a DSi run on a device with a camera requests the camera permission.
        ShadowActivity.PermissionsRequest request = shadowOf(denied).getLastRequestedPermission();
        assertArrayEquals(camera, request.requestedPermissions);
        denied.onRequestPermissionsResult(request.requestCode, camera, new int[] {PackageManager.PERMISSION_DENIED});
        // Idles so the denial takes effect before the source is checked.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(denied.cameraController.getActiveSource() instanceof BlackScreenSource);
        byte[] bottom = bottomScreen();
        for (int i = 0; i < bottom.length; i++) {
            // A black bottom screen: in each RGBA pixel, the alpha byte is 0xFF and the other
            // bytes are 0.
            assertEquals(i % 4 == 3 ? (byte) 0xFF : 0, bottom[i]);
        }
        deniedRun.pause().stop().destroy();

        Gpu.reset();
        EmulatorActivity granted = run(dsiRom).get();
        request = shadowOf(granted).getLastRequestedPermission();
        // The permission handler keeps a request channel open while the request is still
        // unanswered.
        assertFalse(granted.permissionHandler.getRequestChannels().isEmpty());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        granted.onRequestPermissionsResult(request.requestCode, camera, new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(granted.cameraController.getActiveSource() instanceof DeviceCameraSource);
        // The device camera's front pictures are full blue
        bottom = bottomScreen();
        for (int i = 2; i < bottom.length; i += 4) {
            // Byte 2 of each RGBA pixel is blue, and it must be 0xF8 in every pixel of the device
            // camera's picture.
            assertEquals((byte) 0xF8, bottom[i]);
        }
    }

    /**
     * Builds and resumes the emulator for the ROM, then runs 100 ms of main-thread work so the
     * first frames are drawn.
     */
    private ActivityController<EmulatorActivity> run(String romUri) {
        Intent intent = new Intent(app, EmulatorActivity.class).putExtra(EmulatorLauncher.EXTRA_ROM_URI, romUri);
        ActivityController<EmulatorActivity> controller = Robolectric.buildActivity(EmulatorActivity.class, intent).setup();
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        return controller;
    }

    private void useLayout(String romUri, ScreenLayout layout) {
        // Stores the layout under the ROM's URI as its name and makes it that ROM's layout.
        UUID id = component.layoutRepository.get().add(romUri, layout).getId();
        component.romSettingsRepository.get().setLayoutId(romUri, id);
    }

    /** A ROM of a header with a valid checksum and 64 KiB of data; unitCode 2 makes it a DSi-enhanced one. */
    private String rom(String name, int unitCode) throws IOException {
        // 0x200 header bytes followed by 0x10000 data bytes.
        byte[] bytes = new byte[0x200 + 0x10000];
        // The file name, up to 12 ASCII bytes, becomes the title at offset 0.
        System.arraycopy(name.getBytes("US-ASCII"), 0, bytes, 0, Math.min(12, name.length()));
        bytes[0x12] = (byte) unitCode;
        for (int i = 0x200; i < bytes.length; i++) {
            // Fills the data with a fixed pattern. For example, i = 0x200 gives 3584 + 2 = 3586,
            // whose low byte is 0x02.
            bytes[i] = (byte) (i * 7 + i / 256);
        }
        // A CRC-16 with the reflected polynomial 0xA001 and start value 0xFFFF, over header bytes
        // 0 to 0x15D.
        int crc = 0xFFFF;
        for (int i = 0; i < 0x15E; i++) {
            crc ^= bytes[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        // The checksum is stored low byte first at 0x15E and 0x15F.
        bytes[0x15E] = (byte) crc;
        bytes[0x15F] = (byte) (crc >> 8);
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return Uri.fromFile(file).toString();
    }

    private void dsiConsole() {
        // Console type "1" is the setting under which the camera tests get a camera source for DSi
        // ROMs.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(EmulatorActivity.KEY_CONSOLE_TYPE, "1").commit();
    }

    /** The RGBA bytes of the bottom screen in the last frame drawn. */
    private static byte[] bottomScreen() {
        byte[] pixels = Gpu.texture(lastDraw(12).texture).pixels;
        // Skips the top screen and the gap rows at 4 bytes per pixel, so the rest of the frame is
        // the bottom screen.
        int start = (EmulatorCore.SCREEN_HEIGHT + EmulatorCore.SCREEN_GAP) * EmulatorCore.SCREEN_WIDTH * 4;
        return Arrays.copyOfRange(pixels, start, pixels.length);
    }

    /**
     * Returns the last recorded draw with the given count, or null if the run drew none.
     */
    private static Gpu.Draw lastDraw(int count) {
        Gpu.Draw found = null;
        for (Gpu.Draw draw : Gpu.draws()) {
            if (draw.count == count) {
                found = draw;
            }
        }
        return found;
    }

    /** The pixel rect (x, y, width, height) of the screens' quad whose texture v starts at the {@code v} end. */
    private static int[] quad(Gpu.Draw draw, float v) {
        // Goes through the vertices one quad at a time, 30 floats each: 6 vertices of 5 floats.
        for (int start = 0; start < draw.vertices.length; start += 30) {
            // The second vertex is the quad's top left, whose v is 0 for the upper screen and 1 for the lower.
            if (Math.abs(draw.vertices[start + 5 + 3] - (v == 0.0f ? 0.0f : 0.50259066f)) < 1e-4) {
                return Gpu.rect(draw.vertices, start, 5, draw.viewport);
            }
        }
        // null if no quad starts at that v, which makes the array assertion fail.
        return null;
    }

    /** Whether the upload is one of the first frames the core makes of the ROM. */
    private boolean isCoreFrame(String romUri, Gpu.Upload upload) throws IOException {
        assertNotNull(upload);
        // The upload must have the core's full frame size before its pixels are compared.
        assertEquals(EmulatorCore.SCREEN_WIDTH, upload.width);
        assertEquals(EmulatorCore.FRAME_HEIGHT, upload.height);
        // A separate core loads the same ROM and replays it from its start.
        EmulatorCore core = new EmulatorCore(component.uriFileHandler.get());
        core.loadRom(romUri);
        ByteBuffer frame = ByteBuffer.allocateDirect(EmulatorCore.FRAME_BYTES);
        byte[] pixels = new byte[EmulatorCore.FRAME_BYTES];
        // The frame is searched among the first 100, because the activity may have uploaded any
        // frame it reached within its idle time.
        for (int i = 0; i < 100; i++) {
            core.runFrame(frame);
            frame.get(pixels);
            if (Arrays.equals(pixels, upload.pixels)) {
                return true;
            }
        }
        return false;
    }
}
