// Stand-in for the device's GPU under Robolectric, which has no OpenGL: keeps what the app gives to GL.
package com.alneren.ds.gpu;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The GL state the shadows of {@link ShadowGLES20}, {@link ShadowGLES30}, {@link ShadowGLUtils} keep: objects by id,
 * the bound buffer, texture and program, each buffer's data, each texture's upload, and every draw call with the
 * vertex data it drew.
 */
public final class Gpu {
    /** One texture upload: its size, and its pixels as RGBA bytes. */
    public static final class Upload {
        public final int width;
        public final int height;
        public final byte[] pixels;

        Upload(int width, int height, byte[] pixels) {
            this.width = width;
            this.height = height;
            this.pixels = pixels;
        }
    }

    /** One glDrawArrays: the viewport, program, texture of unit 0, vertex count and the bound buffer's floats. */
    public static final class Draw {
        public final int[] viewport;
        public final int program;
        public final int texture;
        public final int first;
        public final int count;
        public final float[] vertices;

        Draw(int[] viewport, int program, int texture, int first, int count, float[] vertices) {
            this.viewport = viewport;
            this.program = program;
            this.texture = texture;
            this.first = first;
            this.count = count;
            this.vertices = vertices;
        }
    }

    static final class Shader {
        final int type;
        String source = "";
        boolean compiled;

        Shader(int type) {
            this.type = type;
        }
    }

    static final class Program {
        final List<Shader> shaders = new ArrayList<>();
        boolean linked;
    }

    private static final Pattern DECLARATION = Pattern.compile("\\b(attribute|uniform)\\s+\\w+\\s+(\\w+)\\s*;");

    static int nextId;
    static final Map<Integer, Shader> shaders = new HashMap<>();
    static final Map<Integer, Program> programs = new HashMap<>();
    static final Map<Integer, float[]> buffers = new HashMap<>();
    public static final Map<Integer, Upload> textures = new HashMap<>();
    public static final List<Draw> draws = new ArrayList<>();
    static int[] viewport = new int[4];
    static int boundBuffer;
    static int boundTexture;
    static int program;

    private Gpu() {
    }

    public static synchronized void reset() {
        nextId = 0;
        shaders.clear();
        programs.clear();
        buffers.clear();
        textures.clear();
        draws.clear();
        viewport = new int[4];
        boundBuffer = 0;
        boundTexture = 0;
        program = 0;
    }

    public static synchronized List<Draw> draws() {
        return new ArrayList<>(draws);
    }

    public static synchronized Upload texture(int id) {
        return textures.get(id);
    }

    static void generate(int n, int[] ids, int offset) {
        for (int i = 0; i < n; i++) {
            ids[offset + i] = ++nextId;
        }
    }

    static void bufferData(int size, java.nio.Buffer data) {
        float[] floats = new float[size / 4];
        FloatBuffer source = ((FloatBuffer) data).duplicate();
        source.position(0);
        source.get(floats);
        buffers.put(boundBuffer, floats);
    }

    static void upload(int width, int height, byte[] pixels) {
        textures.put(boundTexture, new Upload(width, height, pixels));
    }

    static byte[] bytes(java.nio.Buffer pixels, int length) {
        ByteBuffer source = ((ByteBuffer) pixels).duplicate();
        source.position(0);
        byte[] bytes = new byte[length];
        source.get(bytes);
        return bytes;
    }

    static void draw(int first, int count) {
        float[] data = buffers.get(boundBuffer);
        draws.add(new Draw(viewport.clone(), program, boundTexture, first, count, data == null ? null : data.clone()));
    }

    /** The location of a declared attribute or uniform: its place among the program's declarations of that kind. */
    static int location(int programId, String kind, String name) {
        Program linked = programs.get(programId);
        if (linked == null || !linked.linked) {
            return -1;
        }
        int index = 0;
        for (Shader shader : linked.shaders) {
            Matcher matcher = DECLARATION.matcher(shader.source);
            while (matcher.find()) {
                if (matcher.group(1).equals(kind)) {
                    if (matcher.group(2).equals(name)) {
                        return index;
                    }
                    index++;
                }
            }
        }
        return -1;
    }
}
