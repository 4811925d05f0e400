package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function without arguments whose call is named compute.
 */
public interface ValueProducer extends Function0 {
    Object compute();

    @Override
    default Object invoke() {
        return compute();
    }
}
