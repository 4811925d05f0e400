package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function whose call is named g.
 */
public interface f72 extends Function1 {
    Object g(Object argument);

    @Override
    default Object invoke(Object argument) {
        return g(argument);
    }
}
