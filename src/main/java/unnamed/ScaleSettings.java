/*
 * An immutable pair passed as one value; resolutionScaling is a plain int with no range check
 * here.
 */
package unnamed;

/** The video settings the renderer follows: the filter mode and the resolution scaling. */
public final class ScaleSettings {
    public final FilterMode filterMode;
    public final int resolutionScaling;

    public ScaleSettings(FilterMode filterMode, int resolutionScaling) {
        this.filterMode = filterMode;
        this.resolutionScaling = resolutionScaling;
    }
}
