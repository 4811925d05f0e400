package unnamed;

import java.util.List;

/**
 * Source that ContextElement reads live: its list (E) and its flag (C).
 */
public abstract class h92 {
    public boolean C;

    public abstract List E();
}
