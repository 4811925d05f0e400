/*
 * Two modes; FilterModeMap gives each its shader type.
 */
package unnamed;

/** The video filtering setting (key {@code video_filtering}): how the DS screens are sampled when scaled. */
public enum FilterMode {
    NONE, LINEAR
}
