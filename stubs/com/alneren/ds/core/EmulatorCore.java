// Stand-in for the native emulator core (the app's JNI library): runs no DS code, draws pictures of the ROM's (or firmware's) bytes.
package com.alneren.ds.core;

import android.os.ParcelFileDescriptor;

import com.alneren.ds.domain.model.ConsoleType;

import com.alneren.ds.common.UriFileHandler;
import com.alneren.ds.common.camera.DSiCameraSource;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import unnamed.CameraRunning;
import unnamed.DsiCameraController;

/**
 * Loads a ROM through the app's file opener, as the native core does, checks its header, and then makes one frame
 * of the DS's two 256x192 screens per {@link #runFrame}: the top screen shows the ROM's bytes after the header as
 * 16-bit pixels, the bottom screen the bytes from the middle of the ROM, both scrolling by one line per frame. In DSi
 * mode, while the DSi camera is on, the bottom screen shows the picture it takes each frame from the camera source.
 */
public final class EmulatorCore {
    public static final int SCREEN_WIDTH = 256;
    public static final int SCREEN_HEIGHT = 192;
    /** Rows between the two screens in a frame. */
    public static final int SCREEN_GAP = 2;
    public static final int FRAME_HEIGHT = SCREEN_HEIGHT * 2 + SCREEN_GAP;
    /** A frame is FRAME_HEIGHT rows of SCREEN_WIDTH RGBA pixels. */
    public static final int FRAME_BYTES = SCREEN_WIDTH * FRAME_HEIGHT * 4;

    private static final int HEADER_SIZE = 0x200;
    private static final int HEADER_CRC_OFFSET = 0x15E;
    /** The stand-in keeps at most this much of the ROM for its pictures. */
    private static final int MAX_DATA = 4 << 20;

    private final UriFileHandler files;
    private byte[] rom;
    private int romLength;
    private String title;
    private int unitCode;
    private long frameCount;
    /** The BIOS and firmware files to start with (ARM7 BIOS, ARM9 BIOS, firmware); none: the core's own. */
    public List<String> biosFiles = Collections.emptyList();
    /** The DSi camera's sources, as the app chooses them. */
    public DsiCameraController cameraController;
    private final byte[] picture = new byte[SCREEN_WIDTH * SCREEN_HEIGHT * 2];
    /** The console emulated: a DS runs every game in DS mode. */
    public ConsoleType consoleType = ConsoleType.DS;

    public EmulatorCore(UriFileHandler files) {
        this.files = files;
    }

    /**
     * Opens and checks the ROM at {@code romUri}; throws when it, or one of the {@link #biosFiles}, cannot be opened,
     * or it has no valid DS header.
     */
    public void loadRom(String romUri) throws IOException {
        load(romUri, true);
    }

    /**
     * Boots the firmware file at {@code firmwareUri} instead of a game: it has no cartridge header, and its bytes are
     * drawn as a ROM's. Throws when it, or one of the {@link #biosFiles}, cannot be opened.
     */
    public void bootFirmware(String firmwareUri) throws IOException {
        load(firmwareUri, false);
    }

    /** Loads a ROM, whose {@code cartridge} header must be valid, or a firmware file, after the BIOS files. */
    private void load(String uri, boolean cartridge) throws IOException {
        openBiosFiles();
        byte[] data = new byte[MAX_DATA];
        int length = read(uri, data);
        if (length < HEADER_SIZE) {
            throw new IOException((cartridge ? "Not a DS ROM: " : "Not a firmware: ") + length + " bytes");
        }
        int stored = (data[HEADER_CRC_OFFSET] & 0xFF) | (data[HEADER_CRC_OFFSET + 1] & 0xFF) << 8;
        if (cartridge && crc16(data, HEADER_CRC_OFFSET) != stored) {
            throw new IOException("Not a DS ROM: bad header checksum");
        }
        rom = data;
        romLength = length;
        title = cartridge ? new String(data, 0, 12, StandardCharsets.US_ASCII).trim() : null;
        unitCode = cartridge ? data[0x12] & 0xFF : 0;
        frameCount = 0;
    }

    private void openBiosFiles() throws IOException {
        for (String uri : biosFiles) {
            read(uri, new byte[0]);
        }
    }

    /** Opens the file at {@code uri} and reads into {@code data} as much of it as fits; returns the bytes read. */
    private int read(String uri, byte[] data) throws IOException {
        int fd = files.open(uri, "r");
        if (fd < 0) {
            throw new IOException("Cannot open " + uri);
        }
        int length = 0;
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.adoptFd(fd);
                InputStream input = new FileInputStream(descriptor.getFileDescriptor())) {
            int read;
            while (length < data.length && (read = input.read(data, length, data.length - length)) > 0) {
                length += read;
            }
        }
        return length;
    }

    /** The game title of the header. */
    public String getTitle() {
        return title;
    }

    /**
     * Whether the ROM runs in DSi mode (unit code DSi-enhanced or DSi only, on the DSi console), where the DSi's
     * cameras exist.
     */
    public boolean isDsiMode() {
        return consoleType == ConsoleType.DSi && (unitCode & 0x02) != 0;
    }

    /** Runs one frame and writes it into {@code frame} (FRAME_BYTES, RGBA): top screen, gap, bottom screen. */
    public void runFrame(ByteBuffer frame) {
        if (rom == null) {
            throw new IllegalStateException("No ROM loaded");
        }
        frame.clear();
        long line = frameCount++;
        int dataLength = romLength - HEADER_SIZE;
        drawScreen(frame, HEADER_SIZE, dataLength, line);
        for (int i = 0; i < SCREEN_WIDTH * SCREEN_GAP; i++) {
            frame.putInt(0x000000FF);
        }
        Object camera = cameraController == null ? null : cameraController.getState();
        DSiCameraSource source = cameraController == null ? null : cameraController.getActiveSource();
        if (isDsiMode() && camera instanceof CameraRunning && source != null) {
            source.captureFrame(((CameraRunning) camera).getTarget(), picture, SCREEN_WIDTH, SCREEN_HEIGHT, false);
            for (int i = 0; i < picture.length; i += 2) {
                putPixel(frame, (picture[i] & 0xFF) | (picture[i + 1] & 0xFF) << 8);
            }
        } else {
            drawScreen(frame, HEADER_SIZE + dataLength / 2, dataLength, line);
        }
        frame.flip();
    }

    public void close() {
        rom = null;
    }

    private void drawScreen(ByteBuffer frame, int start, int dataLength, long line) {
        for (int y = 0; y < SCREEN_HEIGHT; y++) {
            for (int x = 0; x < SCREEN_WIDTH; x++) {
                // Two bytes per pixel, as the DS's RGB555 colours; a ROM with no data after its header is black.
                int pixel = 0;
                if (dataLength > 1) {
                    long offset = ((line + y) * SCREEN_WIDTH + x) * 2;
                    int index = HEADER_SIZE + (int) ((start - HEADER_SIZE + offset) % (dataLength - 1));
                    pixel = (rom[index] & 0xFF) | (rom[index + 1] & 0xFF) << 8;
                }
                putPixel(frame, pixel);
            }
        }
    }

    /** Puts an RGB555 pixel as RGBA. */
    private static void putPixel(ByteBuffer frame, int pixel) {
        int red = (pixel & 31) << 3;
        int green = (pixel >> 5 & 31) << 3;
        int blue = (pixel >> 10 & 31) << 3;
        frame.putInt(red << 24 | green << 16 | blue << 8 | 0xFF);
    }

    /** The DS header's checksum: CRC-16 (polynomial 0xA001, initial 0xFFFF) of its first {@code length} bytes. */
    static int crc16(byte[] data, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return crc;
    }
}
