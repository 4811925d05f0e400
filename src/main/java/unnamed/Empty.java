package unnamed;

import java.util.Collections;
import java.util.List;

/** Empty collections. */
public final class Empty {
    public static final List LIST = Collections.emptyList();

    private Empty() {
    }
}
