/*
 * Builds one linked GL program per ShaderType from fixed GLSL. BACKGROUND gets the plain textured
 * pair, and every other type gets the screen pair that scales alpha per vertex. create compiles
 * both stages, links them, and packs the locations and a texture filter into a ShaderProgram. Both
 * methods need a current GL context on the calling thread, and any compile or link failure throws
 * IllegalStateException carrying the info log.
 */
package unnamed;

import android.opengl.GLES20;

/** Compiles and links the renderer's shader programs (OpenGL ES 2 GLSL, which ES 3 contexts accept). */
public final class ShaderFactory {
    /**
     * Positions go straight to clip space with no matrix, so vertices must already lie in the -1
     * to 1 range.
     */
    private static final String SCREEN_VERTEX = "attribute vec2 a_position;\n"
            + "attribute vec2 a_texCoord;\n"
            // The renderer's per-screen depth value is the layout item's opacity.
            + "attribute float a_depth;\n"
            + "varying vec2 v_texCoord;\n"
            + "varying float v_alpha;\n"
            + "void main() {\n"
            + "  gl_Position = vec4(a_position, 0.0, 1.0);\n"
            + "  v_texCoord = a_texCoord;\n"
            + "  v_alpha = a_depth;\n"
            + "}\n";
    /**
     * ES 2 fragment shaders have no default float precision, hence the mediump line. The scaled
     * alpha changes the output only when GL blending is enabled; for example, 0.5 halves a texel's
     * alpha.
     */
    private static final String SCREEN_FRAGMENT = "precision mediump float;\n"
            + "uniform sampler2D u_texture;\n"
            + "varying vec2 v_texCoord;\n"
            + "varying float v_alpha;\n"
            + "void main() {\n"
            + "  vec4 color = texture2D(u_texture, v_texCoord);\n"
            + "  gl_FragColor = vec4(color.rgb, color.a * v_alpha);\n"
            + "}\n";
    /**
     * There is no a_depth here, so the background is drawn with its texture's own alpha.
     */
    private static final String BACKGROUND_VERTEX = "attribute vec2 a_position;\n"
            + "attribute vec2 a_texCoord;\n"
            + "varying vec2 v_texCoord;\n"
            + "void main() {\n"
            + "  gl_Position = vec4(a_position, 0.0, 1.0);\n"
            + "  v_texCoord = a_texCoord;\n"
            + "}\n";
    private static final String BACKGROUND_FRAGMENT = "precision mediump float;\n"
            + "uniform sampler2D u_texture;\n"
            + "varying vec2 v_texCoord;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(u_texture, v_texCoord);\n"
            + "}\n";

    private ShaderFactory() {
    }

    public static ShaderProgram create(ShaderType type) {
        boolean background = type == ShaderType.BACKGROUND;
        int vertexShader = compile(GLES20.GL_VERTEX_SHADER, background ? BACKGROUND_VERTEX : SCREEN_VERTEX);
        int fragmentShader = compile(GLES20.GL_FRAGMENT_SHADER, background ? BACKGROUND_FRAGMENT : SCREEN_FRAGMENT);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // The info log is read before the program is deleted, since a deleted id has no log.
        if (status[0] == 0) {
            String log = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            throw new IllegalStateException("Cannot link the " + type + " shader: " + log);
        }
        // DEFAULT samples with GL_NEAREST; all other types, BACKGROUND included, use GL_LINEAR.
        int filter = type == ShaderType.DEFAULT ? GLES20.GL_NEAREST : GLES20.GL_LINEAR;
        // glGetAttribLocation returns -1 for a_depth in the background program, and for any
        // attribute the linker dropped as unused.
        return new ShaderProgram(program, vertexShader, fragmentShader,
                GLES20.glGetAttribLocation(program, "a_position"), GLES20.glGetAttribLocation(program, "a_texCoord"),
                GLES20.glGetAttribLocation(program, "a_depth"), GLES20.glGetUniformLocation(program, "u_texture"),
                filter);
    }

    private static int compile(int kind, String source) {
        int shader = GLES20.glCreateShader(kind);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new IllegalStateException("Cannot compile a shader: " + log);
        }
        return shader;
    }
}
