/*
 * Immutable result of measuring a text slot: the placed text and icon, the scope to place them in,
 * the layout's width and height, and its first and last baselines. The baselines are boxed Integer
 * values, so either may be null when there is none to report.
 */
package unnamed;

/**
 * Placement of the text slot in a layout of the given size, with its first and last baselines.
 */
public final class TextSlotPlacement {
    public final PlacedChild text;
    public final PlacedChild icon;
    public final LayoutScope scope;
    public final int width;
    public final int height;
    public final Integer firstBaseline;
    public final Integer lastBaseline;

    public TextSlotPlacement(PlacedChild text, PlacedChild icon, LayoutScope scope, int width, int height,
            Integer firstBaseline, Integer lastBaseline) {
        this.text = text;
        this.icon = icon;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.firstBaseline = firstBaseline;
        this.lastBaseline = lastBaseline;
    }
}
