package unnamed;

import java.util.Map;

/**
 * Scope of a measure pass: converts dp to pixels and produces the layout's result.
 */
public interface LayoutScope {
    int roundToPx(float dp);

    LayoutResult layout(int width, int height, Map alignmentLines, Object placement);
}
