/*
 * Three constants naming the shader program a draw uses; the declaration order fixes each ordinal.
 */
package unnamed;

/** The renderer's shader programs: the background image's, and one for the screens per filter mode. */
public enum ShaderType {
    BACKGROUND, DEFAULT, LINEAR
}
