package unnamed;

import java.util.List;

/**
 * What ContextElement exposes: a list for an index (f) and a flag (g).
 */
public interface ww3 {
    List f(Integer index);

    boolean g();
}
