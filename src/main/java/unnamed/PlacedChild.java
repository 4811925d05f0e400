/*
 * Abstract measured child with a mutable public width and a per-line alignment position.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

/**
 * A measured layout child: its width and the position of its alignment lines.
 */
public abstract class PlacedChild {
    public int width;

    public abstract int alignmentValue(AlignmentLine line);
}
