package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Holder of the shared empty list.
 */
public final class sq8 {
    public static final List X = Collections.emptyList();

    private sq8() {
    }
}
