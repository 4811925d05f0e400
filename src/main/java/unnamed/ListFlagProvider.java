/*
 * Interface that gives a list for an Integer argument and a boolean flag.
 */
package unnamed;

import java.util.List;

/**
 * What ContextElement exposes: a list (getList) and a flag (getFlag).
 */
public interface ListFlagProvider {
    List getList(Integer num);

    boolean getFlag();
}
