/*
 * Immutable record of one linked shader program: the program handle, its two shader handles, and
 * the attribute and uniform locations the renderer binds when drawing with it. The constructor
 * sets every field once, and none can change afterwards.
 */
package unnamed;

/** A linked shader program with the locations the renderer binds; {@code depthAttribute} is -1 when it has none. */
public final class ShaderProgram {
    public final int program;
    public final int vertexShader;
    public final int fragmentShader;
    public final int positionAttribute;
    public final int texCoordAttribute;
    /**
     * A caller must test for -1 before using this as an attribute location.
     */
    public final int depthAttribute;
    public final int textureUniform;
    public final int textureFilter;

    public ShaderProgram(int program, int vertexShader, int fragmentShader, int positionAttribute,
            int texCoordAttribute, int depthAttribute, int textureUniform, int textureFilter) {
        this.program = program;
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
        this.positionAttribute = positionAttribute;
        this.texCoordAttribute = texCoordAttribute;
        this.depthAttribute = depthAttribute;
        this.textureUniform = textureUniform;
        this.textureFilter = textureFilter;
    }
}
