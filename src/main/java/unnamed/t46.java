package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Checks that a value is a function of the given arity before it is cast.
 */
public final class t46 {
    private t46() {
    }

    public static Object k(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
