package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function whose call is named n.
 */
public interface t72 extends Function2 {
    Object n(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return n(first, second);
    }
}
