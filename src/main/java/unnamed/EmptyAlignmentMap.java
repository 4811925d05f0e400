package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The empty map of alignment lines.
 */
public final class EmptyAlignmentMap extends AbstractMap {
    public static final EmptyAlignmentMap INSTANCE = new EmptyAlignmentMap();

    private EmptyAlignmentMap() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
