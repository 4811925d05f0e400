/*
 * Holds whether a theme palette is light or dark, read through isLight.
 */
package unnamed;

/**
 * A theme's color palette: light or dark.
 */
public final class ColorPalette {
    private final boolean light;

    public ColorPalette(boolean light) {
        this.light = light;
    }

    public boolean isLight() {
        return this.light;
    }
}
