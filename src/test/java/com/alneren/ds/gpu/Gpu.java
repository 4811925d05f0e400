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
 * vertex data it drew. Draws are also painted into {@link #framebuffer} (the viewport's ARGB pixels): each quad of
 * six vertices as the axis-aligned rectangle the renderer makes, its texture sampled at the nearest texel and blended
 * over what is there by the texture's alpha times the vertex's fifth float, when it has one.
 */
public final class Gpu {
    /** One texture upload: its size, and its pixels as RGBA bytes. */
    public static final class Upload {
        /**
         * Pixels in width by height order, 4 bytes each, in R, G, B, A order.
         */
        public final int width;
        public final int height;
        public final byte[] pixels;

        Upload(int width, int height, byte[] pixels) {
            this.width = width;
            this.height = height;
            this.pixels = pixels;
        }
    }

    /**
     * One glDrawArrays: the viewport, program, texture of unit 0 and its minifying filter, vertex count and the bound
     * buffer's floats.
     */
    public static final class Draw {
        /**
         * A copy made at draw time, so later glViewport calls do not change the recorded draws.
         */
        public final int[] viewport;
        public final int program;
        public final int texture;
        /**
         * The GL_TEXTURE_MIN_FILTER value last set for the texture, or 0 if it was never set.
         */
        public final int filter;
        /**
         * The first vertex index and the vertex count passed to glDrawArrays.
         */
        public final int first;
        public final int count;
        /**
         * A copy of the bound buffer's floats, or null if no data was given to that buffer.
         */
        public final float[] vertices;

        Draw(int[] viewport, int program, int texture, int filter, int first, int count, float[] vertices) {
            this.viewport = viewport;
            this.program = program;
            this.texture = texture;
            this.filter = filter;
            this.first = first;
            this.count = count;
            this.vertices = vertices;
        }
    }

    /**
     * A shader compiles only when its source contains "void main(".
     */
    static final class Shader {
        final int type;
        String source = "";
        boolean compiled;

        Shader(int type) {
            this.type = type;
        }
    }

    /**
     * A program links only with at least one vertex shader and one fragment shader attached, all
     * of them compiled.
     */
    static final class Program {
        final List<Shader> shaders = new ArrayList<>();
        boolean linked;
    }

    /**
     * Matches only declarations of the form "kind type name;" with a single type word. Qualified
     * declarations such as "uniform lowp float x;" are not seen.
     */
    private static final Pattern DECLARATION = Pattern.compile("\\b(attribute|uniform)\\s+\\w+\\s+(\\w+)\\s*;");

    /**
     * One counter feeds texture, buffer, vertex array, shader and program ids, so ids are unique
     * across all kinds. Because the counter is pre-incremented, the first id is 1 and id 0 is
     * never handed out.
     */
    static int nextId;
    static final Map<Integer, Shader> shaders = new HashMap<>();
    static final Map<Integer, Program> programs = new HashMap<>();
    static final Map<Integer, float[]> buffers = new HashMap<>();
    public static final Map<Integer, Upload> textures = new HashMap<>();
    static final Map<Integer, Integer> filters = new HashMap<>();
    public static final List<Draw> draws = new ArrayList<>();
    static int[] viewport = new int[4];
    /**
     * The viewport's pixels as opaque ARGB ints, row by row from the top. Its length is 0 until
     * the first glClear.
     */
    public static int[] framebuffer = new int[0];
    static int boundBuffer;
    static int boundTexture;
    static int program;

    private Gpu() {
    }

    /**
     * Called through ShadowGLES20's resetter, so every test starts with empty GL state.
     */
    public static synchronized void reset() {
        nextId = 0;
        shaders.clear();
        programs.clear();
        buffers.clear();
        textures.clear();
        filters.clear();
        draws.clear();
        viewport = new int[4];
        framebuffer = new int[0];
        boundBuffer = 0;
        boundTexture = 0;
        program = 0;
    }

    public static synchronized List<Draw> draws() {
        // Returns a copy, so a test can keep its list while further draws are recorded.
        return new ArrayList<>(draws);
    }

    public static synchronized Upload texture(int id) {
        return textures.get(id);
    }

    /**
     * The pixel rect (x, y, width, height) of the six vertices from {@code start}, {@code stride} floats each, x and y
     * first.
     */
    public static int[] rect(float[] vertices, int start, int stride, int[] viewport) {
        // The bounds start from the opposite edges of clip space and widen with each vertex. For
        // example, x from -1 to 1 and y from 0 to 1 in a 256 by 384 viewport give {0, 0, 256,
        // 192}.
        float left = 1;
        float right = -1;
        float top = -1;
        float bottom = 1;
        for (int i = start; i < start + 6 * stride; i += stride) {
            left = Math.min(left, vertices[i]);
            right = Math.max(right, vertices[i]);
            bottom = Math.min(bottom, vertices[i + 1]);
            top = Math.max(top, vertices[i + 1]);
        }
        int x = Math.round((left + 1) / 2 * viewport[2]);
        // GL's y axis points up and pixel rows count down, so the top edge is measured from 1.
        int y = Math.round((1 - top) / 2 * viewport[3]);
        return new int[] {x, y, Math.round((right + 1) / 2 * viewport[2]) - x,
                Math.round((1 - bottom) / 2 * viewport[3]) - y};
    }

    static void generate(int n, int[] ids, int offset) {
        for (int i = 0; i < n; i++) {
            ids[offset + i] = ++nextId;
        }
    }

    static void bufferData(int size, java.nio.Buffer data) {
        float[] floats = new float[size / 4];
        // duplicate() leaves the caller's buffer position alone, and position(0) reads from the
        // start wherever the caller left it. The data has to be a FloatBuffer; size is in bytes,
        // so 4 bytes make one float.
        FloatBuffer source = ((FloatBuffer) data).duplicate();
        source.position(0);
        source.get(floats);
        buffers.put(boundBuffer, floats);
    }

    static void upload(int width, int height, byte[] pixels) {
        textures.put(boundTexture, new Upload(width, height, pixels));
    }

    static byte[] bytes(java.nio.Buffer pixels, int length) {
        // As in bufferData, the copy starts at index 0 without moving the caller's buffer. The
        // pixels have to be a ByteBuffer holding at least the length asked for.
        ByteBuffer source = ((ByteBuffer) pixels).duplicate();
        source.position(0);
        byte[] bytes = new byte[length];
        source.get(bytes);
        return bytes;
    }

    static void draw(int first, int count) {
        // A draw is recorded even when there is nothing to paint. That way tests still see draws
        // made with no buffer data or no texture.
        float[] data = buffers.get(boundBuffer);
        draws.add(new Draw(viewport.clone(), program, boundTexture, filters.getOrDefault(boundTexture, 0), first, count, data == null ? null : data.clone()));
        Upload texture = textures.get(boundTexture);
        if (data == null || texture == null || count == 0) {
            return;
        }
        // Each vertex's float count comes from the whole buffer. For example, a 30-float buffer
        // drawn with 6 vertices gives a stride of 5: x, y, u, v and alpha.
        int stride = data.length / count;
        // Vertices go in groups of six, one quad each, from first onward. A remainder of fewer
        // than six is not painted.
        for (int quad = first; quad + 6 <= first + count; quad += 6) {
            paint(data, quad * stride, stride, texture);
        }
    }

    static void clear() {
        // Reallocates only when the viewport size changes. The fill then makes every pixel opaque
        // black, whatever clear colour was set.
        int size = viewport[2] * viewport[3];
        if (framebuffer.length != size) {
            framebuffer = new int[size];
        }
        java.util.Arrays.fill(framebuffer, 0xFF000000);
    }

    private static void paint(float[] data, int start, int stride, Upload texture) {
        // The quad's bounds in clip space, taken from every vertex's x and y.
        float left = Float.MAX_VALUE;
        float right = -Float.MAX_VALUE;
        float bottom = Float.MAX_VALUE;
        float top = -Float.MAX_VALUE;
        for (int i = start; i < start + 6 * stride; i += stride) {
            left = Math.min(left, data[i]);
            right = Math.max(right, data[i]);
            bottom = Math.min(bottom, data[i + 1]);
            top = Math.max(top, data[i + 1]);
        }
        float uLeft = 0, uRight = 0, vTop = 0, vBottom = 0, alpha = 1;
        // Texture coordinates come from whichever vertices lie on each edge. Alpha comes from the
        // last vertex that has a fifth float, and stays 1 without one.
        for (int i = start; i < start + 6 * stride; i += stride) {
            if (data[i] == left) uLeft = data[i + 2];
            if (data[i] == right) uRight = data[i + 2];
            if (data[i + 1] == top) vTop = data[i + 3];
            if (data[i + 1] == bottom) vBottom = data[i + 3];
            if (stride > 4) alpha = data[i + 4];
        }
        int width = viewport[2];
        int height = viewport[3];
        // The rectangle is clipped to the viewport. paint indexes the framebuffer by the viewport
        // size, so glClear must already have sized it for the current viewport.
        int x0 = Math.max(0, Math.round((left + 1) / 2 * width));
        int x1 = Math.min(width, Math.round((right + 1) / 2 * width));
        int y0 = Math.max(0, Math.round((1 - top) / 2 * height));
        int y1 = Math.min(height, Math.round((1 - bottom) / 2 * height));
        // An empty rectangle runs no rows, so the divisions below never divide by zero.
        for (int y = y0; y < y1; y++) {
            // Samples at pixel centres. For example, a 4-pixel span with u from 0 to 1 over a
            // 2-texel texture gives u = 0.125 at x0 (column 0) and u = 0.625 two pixels on (column
            // 1).
            float v = vTop + (vBottom - vTop) * (y + 0.5f - y0) / (y1 - y0);
            // Nearest texel, clamped so that edge coordinates stay inside the texture.
            int row = Math.min(texture.height - 1, Math.max(0, (int) (v * texture.height)));
            for (int x = x0; x < x1; x++) {
                float u = uLeft + (uRight - uLeft) * (x + 0.5f - x0) / (x1 - x0);
                int column = Math.min(texture.width - 1, Math.max(0, (int) (u * texture.width)));
                int texel = (row * texture.width + column) * 4;
                // The texel's alpha scaled by the quad's alpha. For example, an opaque texel on a
                // quad with alpha 0.5 gives 0.5.
                float a = (texture.pixels[texel + 3] & 0xFF) / 255f * alpha;
                int under = framebuffer[y * width + x];
                // Source over destination. For example, red 200 at alpha 0.5 over red 0 gives
                // round(100) = 100.
                int red = blend(texture.pixels[texel] & 0xFF, under >> 16 & 0xFF, a);
                int green = blend(texture.pixels[texel + 1] & 0xFF, under >> 8 & 0xFF, a);
                int blue = blend(texture.pixels[texel + 2] & 0xFF, under & 0xFF, a);
                // The result is always stored fully opaque.
                framebuffer[y * width + x] = 0xFF000000 | red << 16 | green << 8 | blue;
            }
        }
    }

    private static int blend(int over, int under, float alpha) {
        return Math.round(over * alpha + under * (1 - alpha));
    }

    /** The location of a declared attribute or uniform: its place among the program's declarations of that kind. */
    static int location(int programId, String kind, String name) {
        // A missing or unlinked program gives -1, as GL does.
        Program linked = programs.get(programId);
        if (linked == null || !linked.linked) {
            return -1;
        }
        int index = 0;
        // Declarations are counted in the order the shaders were attached. For example, "attribute
        // vec2 position; attribute vec2 coord;" puts coord at 1.
        for (Shader shader : linked.shaders) {
            Matcher matcher = DECLARATION.matcher(shader.source);
            while (matcher.find()) {
                // Only declarations of the requested kind advance the index, so attributes and
                // uniforms are numbered separately.
                if (matcher.group(1).equals(kind)) {
                    if (matcher.group(2).equals(name)) {
                        return index;
                    }
                    index++;
                }
            }
        }
        // A name declared in none of the program's shaders gives -1.
        return -1;
    }
}
