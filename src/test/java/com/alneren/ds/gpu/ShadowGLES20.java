// Stand-in for the device's GPU under Robolectric (OpenGL ES 2 calls): records them in Gpu.
package com.alneren.ds.gpu;

import android.opengl.GLES20;

import java.nio.Buffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Every stateful call is static synchronized, so it holds ShadowGLES20's class lock. The other GL
 * shadows take that same lock before they touch Gpu's state.
 */
@Implements(GLES20.class)
public class ShadowGLES20 {
    /**
     * Robolectric calls resetters between tests, which clears Gpu's state.
     */
    @Resetter
    public static void reset() {
        Gpu.reset();
    }

    /**
     * The clear colour is ignored: glClear always fills opaque black.
     */
    @Implementation
    protected static void glClearColor(float red, float green, float blue, float alpha) {
    }

    @Implementation
    protected static synchronized void glClear(int mask) {
        Gpu.clear();
    }

    /**
     * Capabilities and the blend function are ignored. Painting always blends source over
     * destination by alpha.
     */
    @Implementation
    protected static void glEnable(int cap) {
    }

    @Implementation
    protected static void glDisable(int cap) {
    }

    @Implementation
    protected static void glBlendFunc(int sfactor, int dfactor) {
    }

    @Implementation
    protected static synchronized void glViewport(int x, int y, int width, int height) {
        // The x and y offsets are recorded in each draw. Painting uses only the width and height,
        // because the framebuffer is exactly viewport-sized.
        Gpu.viewport = new int[] {x, y, width, height};
    }

    @Implementation
    protected static synchronized void glGenTextures(int n, int[] textures, int offset) {
        Gpu.generate(n, textures, offset);
    }

    @Implementation
    protected static synchronized void glGenBuffers(int n, int[] buffers, int offset) {
        Gpu.generate(n, buffers, offset);
    }

    /**
     * The target is ignored, so every texture target shares one binding.
     */
    @Implementation
    protected static synchronized void glBindTexture(int target, int texture) {
        Gpu.boundTexture = texture;
    }

    /**
     * The texture unit is ignored, so one texture binding serves every unit.
     */
    @Implementation
    protected static void glActiveTexture(int texture) {
    }

    @Implementation
    protected static synchronized void glTexParameteri(int target, int pname, int param) {
        // Only the minifying filter is recorded; other texture parameters have no effect.
        if (pname == GLES20.GL_TEXTURE_MIN_FILTER) {
            Gpu.filters.put(Gpu.boundTexture, param);
        }
    }

    @Implementation
    protected static synchronized void glTexImage2D(int target, int level, int internalformat, int width, int height,
            int border, int format, int type, Buffer pixels) {
        // Target, level, format and type are ignored, and the data is always read as 4 RGBA bytes
        // per pixel. Any upload replaces the bound texture's previous one.
        Gpu.upload(width, height, Gpu.bytes(pixels, width * height * 4));
    }

    @Implementation
    protected static synchronized void glBindBuffer(int target, int buffer) {
        // The target is ignored, so one buffer binding serves every target.
        Gpu.boundBuffer = buffer;
    }

    @Implementation
    protected static synchronized void glBufferData(int target, int size, Buffer data, int usage) {
        Gpu.bufferData(size, data);
    }

    @Implementation
    protected static synchronized int glCreateShader(int type) {
        // Shares Gpu's id counter with every other kind of GL object.
        int id = ++Gpu.nextId;
        Gpu.shaders.put(id, new Gpu.Shader(type));
        return id;
    }

    @Implementation
    protected static synchronized void glShaderSource(int shader, String string) {
        Gpu.shaders.get(shader).source = string;
    }

    @Implementation
    protected static synchronized void glCompileShader(int shader) {
        Gpu.Shader compiled = Gpu.shaders.get(shader);
        // A shader compiles only when its source contains "void main(", so an empty or mistyped
        // shader fails.
        compiled.compiled = compiled.source.contains("void main(");
    }

    @Implementation
    protected static synchronized void glGetShaderiv(int shader, int pname, int[] params, int offset) {
        // pname is ignored: every query answers with the compile status, 1 or 0.
        params[offset] = Gpu.shaders.get(shader).compiled ? 1 : 0;
    }

    @Implementation
    protected static String glGetShaderInfoLog(int shader) {
        // Always this fixed text, whatever made the compile fail.
        return "no main()";
    }

    @Implementation
    protected static synchronized void glDeleteShader(int shader) {
        // Only the id map forgets the shader. A program it is attached to keeps the shader's
        // source for linking and location lookups.
        Gpu.shaders.remove(shader);
    }

    @Implementation
    protected static synchronized int glCreateProgram() {
        int id = ++Gpu.nextId;
        Gpu.programs.put(id, new Gpu.Program());
        return id;
    }

    @Implementation
    protected static synchronized void glAttachShader(int program, int shader) {
        // Attachment order is the order location() numbers declarations in.
        Gpu.programs.get(program).shaders.add(Gpu.shaders.get(shader));
    }

    @Implementation
    protected static synchronized void glLinkProgram(int program) {
        Gpu.Program linked = Gpu.programs.get(program);
        boolean vertex = false;
        boolean fragment = false;
        boolean compiled = true;
        for (Gpu.Shader shader : linked.shaders) {
            // A program with no shaders has neither type, so it never links.
            vertex |= shader.type == GLES20.GL_VERTEX_SHADER;
            fragment |= shader.type == GLES20.GL_FRAGMENT_SHADER;
            compiled &= shader.compiled;
        }
        linked.linked = vertex && fragment && compiled;
    }

    @Implementation
    protected static synchronized void glGetProgramiv(int program, int pname, int[] params, int offset) {
        // pname is ignored: every query answers with the link status, 1 or 0.
        params[offset] = Gpu.programs.get(program).linked ? 1 : 0;
    }

    @Implementation
    protected static String glGetProgramInfoLog(int program) {
        // Always this fixed text, whatever made the link fail.
        return "shaders missing or not compiled";
    }

    @Implementation
    protected static synchronized void glDeleteProgram(int program) {
        Gpu.programs.remove(program);
    }

    @Implementation
    protected static synchronized int glGetAttribLocation(int program, String name) {
        return Gpu.location(program, "attribute", name);
    }

    @Implementation
    protected static synchronized int glGetUniformLocation(int program, String name) {
        return Gpu.location(program, "uniform", name);
    }

    @Implementation
    protected static synchronized void glUseProgram(int program) {
        // Recorded into each Draw; nothing checks whether the program is linked.
        Gpu.program = program;
    }

    /**
     * Attribute setup and uniform values are ignored. Painting assumes interleaved x, y, u, v and
     * an optional alpha, with the stride worked out from the buffer in Gpu.draw.
     */
    @Implementation
    protected static void glEnableVertexAttribArray(int index) {
    }

    @Implementation
    protected static void glVertexAttribPointer(int indx, int size, int type, boolean normalized, int stride,
            int offset) {
    }

    @Implementation
    protected static void glUniform1i(int location, int x) {
    }

    @Implementation
    protected static synchronized void glDrawArrays(int mode, int first, int count) {
        // The mode is ignored: vertices are always read as triangles, six to a quad.
        Gpu.draw(first, count);
    }
}
