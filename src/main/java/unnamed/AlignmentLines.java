package unnamed;

import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

/**
 * The first and last text baselines.
 */
public final class AlignmentLines {
    public static final HorizontalAlignmentLine FIRST = AlignmentLineKt.getFirstBaseline();
    public static final HorizontalAlignmentLine LAST = AlignmentLineKt.getLastBaseline();

    private AlignmentLines() {
    }
}
